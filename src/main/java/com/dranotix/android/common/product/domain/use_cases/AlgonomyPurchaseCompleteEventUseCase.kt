/*
 * Reports a completed purchase through the Algonomy repository and keeps the rcs value it returns.
 * Each call reads the device id, the user id (encrypted when present) and the stored rcs, then
 * sends them with the order data. It stores the rcs from the response so the next Algonomy call
 * sends it.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common.domain.entities.feature.algonomy.AlgonomyResponse
import com.dranotix.android.common_domain.repositories.AlgonomyRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase
import javax.inject.Inject

class AlgonomyPurchaseCompleteEventUseCase @Inject constructor(
    private val algonomyRepository: AlgonomyRepository,
    private val userRepository: UserRepository,
    private val getAndroidId: GetAndroidIdUseCase,
    private val getAlgonomyRcsUseCase: GetAlgonomyRcsUseCase,
    private val setAlgonomyRcsUseCase: SetAlgonomyRcsUseCase,
    private val encryptStringUseCase: EncryptStringUseCase,
) {
    suspend operator fun invoke(
        placement: String,
        orderId: String,
        mergedProductPrices: String,
        mergedProductsIdList: String,
        mergedProductQuantities: String,
    ) {
        val androidId = getAndroidId()
        val encryptedUserId: String? = getEncryptedUserId(userRepository.getUserIdForAlgonomy())
        val rcs = getAlgonomyRcsUseCase()

        val algonomyResponse: AlgonomyResponse = algonomyRepository.sendAlgonomyPurchaseCompleteEvent(
            placement,
            androidId,
            encryptedUserId,
            rcs,
            orderId,
            mergedProductPrices,
		    mergedProductsIdList,
		    mergedProductQuantities,
        )
        // This runs only after the send returns; if the repository throws, the stored rcs stays
        // unchanged and the exception reaches the caller.
        setAlgonomyRcsUseCase(algonomyResponse.rcs)
    }
    /**
     * A null user id stays null and the encryptor is not called, so the event is sent without a
     * user id.
     */
    private fun getEncryptedUserId(data: String?): String? {
        return data?.let { encryptStringUseCase(it) }
    }
}
