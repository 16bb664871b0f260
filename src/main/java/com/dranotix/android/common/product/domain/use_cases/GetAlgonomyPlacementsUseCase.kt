/*
 * Fetches the Algonomy placements for a product, using the same read-send-store sequence as the
 * event use cases. The device id, the encrypted user id when present and the stored rcs go to
 * getAlgonomyIds. The rcs from the response is stored before the placements are returned.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common.domain.entities.feature.algonomy.AlgonomyPlacement
import com.dranotix.android.common_domain.repositories.AlgonomyRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase
import javax.inject.Inject

class GetAlgonomyPlacementsUseCase @Inject constructor(
    private val algonomyRepository: AlgonomyRepository,
    private val userRepository: UserRepository,
    private val getAndroidId: GetAndroidIdUseCase,
    private val getAlgonomyRcsUseCase: GetAlgonomyRcsUseCase,
    private val setAlgonomyRcsUseCase: SetAlgonomyRcsUseCase,
    private val encryptStringUseCase: EncryptStringUseCase,
) {
    suspend operator fun invoke(
	    placement: String,
	    productId: String,
    ): List<AlgonomyPlacement> {
        val androidId = getAndroidId()
        val encryptedUserId: String? = getEncryptedUserId(userRepository.getUserIdForAlgonomy())
        val rcs = getAlgonomyRcsUseCase()

        val algonomyResponse = algonomyRepository.getAlgonomyIds(
			placement,
			androidId,
			encryptedUserId,
			rcs,
			productId,
        )
        setAlgonomyRcsUseCase(algonomyResponse.rcs)
        // A null placements list becomes an empty list, so callers never receive null.
        return algonomyResponse.placements.orEmpty()
	}

	/**
	 * Returns null without calling the encryptor when no user id is available.
	 */
	private fun getEncryptedUserId(data: String?): String? {
        return data?.let { encryptStringUseCase(it) }
    }
}
