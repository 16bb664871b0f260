/*
 * Turns the callback-based payment service into a suspend call that deletes the cart's delivery
 * address. It resumes when the service reports success and throws when the service reports
 * failure.
 */
package com.dranotix.android.cart_common_domain.interactors

import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.payment.PaymentService
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class DeleteCartDeliveryAddressUseCase @Inject constructor() {

    suspend operator fun invoke() {
        // The deferred result is completed by the callback and awaited here.
        val resultDeferred = CompletableDeferred<Unit>()

        val callback = object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                resultDeferred.complete(Unit)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                // On failure the awaiting caller resumes with a MafException built from the error
                // message, which may be null; the ErrorList is not passed on.
                resultDeferred.completeExceptionally(MafException(error))
            }
        }

        PaymentService.deleteCartDeliveryAddress(callback)
        resultDeferred.await()
    }
}
