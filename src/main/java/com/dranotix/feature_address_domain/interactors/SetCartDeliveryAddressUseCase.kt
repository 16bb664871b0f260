/*
 * Sets the cart's delivery address through the callback-based PaymentService and bridges it to a
 * suspend function with a CompletableDeferred. The call resumes once the service reports success.
 * A failure surfaces as a MafException built from the error string.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.payment.PaymentService
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class SetCartDeliveryAddressUseCase @Inject constructor(
) {
    suspend operator fun invoke(address: Address) {
        val deferred = CompletableDeferred<Unit>()

        // The success result string is discarded. Callers learn only whether the call succeeded.
        PaymentService.setCartDeliveryAddress(address, object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                deferred.complete(Unit)
            }

            override fun onFailure(error: String?, errorList: ErrorList?) {
                deferred.completeExceptionally(MafException(error))
            }
        })

        // Rethrows the MafException from onFailure, if there was one.
        return deferred.await()
    }
}
