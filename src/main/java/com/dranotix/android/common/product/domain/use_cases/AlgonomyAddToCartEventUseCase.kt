/*
 * Reports an add-to-cart event to Algonomy for a placement and a product. The event carries the
 * Android ID, the encrypted user ID when one exists, and the stored rcs value. The rcs in the
 * response is then stored for the next call.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common_domain.repositories.AlgonomyRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase
import javax.inject.Inject

class AlgonomyAddToCartEventUseCase @Inject constructor(
    private val algonomyRepository: AlgonomyRepository,
    private val userRepository: UserRepository,
    private val getAndroidId: GetAndroidIdUseCase,
    private val getAlgonomyRcsUseCase: GetAlgonomyRcsUseCase,
    private val setAlgonomyRcsUseCase: SetAlgonomyRcsUseCase,
    private val encryptStringUseCase: EncryptStringUseCase,
) {
    suspend operator fun invoke(placement: String, productId: String) {
        val androidId = getAndroidId()
        val encryptedCustomerFromUserid = getEncryptedUserId(userRepository.getUserIdForAlgonomy())
        val rcsFromShared = getAlgonomyRcsUseCase()
        val algonomyResponse = algonomyRepository.sendAlgonomyAddToCartEvent(placement, androidId, encryptedCustomerFromUserid, rcsFromShared, productId)
        // Overwrites the stored rcs with the value from the response; if the send throws, the
        // stored value stays unchanged.
        setAlgonomyRcsUseCase(algonomyResponse.rcs)
    }

    /**
     * Only a present user ID is encrypted; null is passed on unchanged to the repository call.
     */
    private fun getEncryptedUserId(encryptedCustomerFromUserId: String?): String? {
        return if (encryptedCustomerFromUserId != null) {
            encryptStringUseCase(encryptedCustomerFromUserId)
        } else {
            null
        }
    }
}
