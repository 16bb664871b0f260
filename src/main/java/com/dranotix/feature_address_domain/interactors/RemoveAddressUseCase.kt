package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.payment.PaymentService
import com.dranotix.android.legacy.data.user.AddressOldService
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class RemoveAddressUseCase @Inject constructor(
) {
    /**
     * Suspends until removal finishes. For the selected address, the cart delivery address is
     * deleted only after removal succeeds. Either failure is thrown from await as MafException
     * with the error message.
     */
    suspend operator fun invoke(addressId: String, isSelectedAddress: Boolean) {
        val deferred = CompletableDeferred<Unit>()

        AddressOldService.removeAddress(addressId, object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                if (isSelectedAddress) {
                    // If this step fails, the address is already removed but the call still
                    // throws.
                    PaymentService.deleteCartDeliveryAddress(object : ServiceCallback<String> {
                        override fun onSuccess(result: String?) {
                            deferred.complete(Unit)
                        }

                        override fun onFailure(error: String?, errorList: ErrorList?) {
                            deferred.completeExceptionally(MafException(error))
                        }
                    })
                } else {
                    deferred.complete(Unit)
                }
            }

            override fun onFailure(error: String?, errorList: ErrorList?) {
                deferred.completeExceptionally(MafException(error))
            }
        })

        return deferred.await()
    }
}
