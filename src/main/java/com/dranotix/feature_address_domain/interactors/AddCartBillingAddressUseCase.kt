/*
 * Turns the callback-based PaymentService.addCartBillingAddress call into one suspending call that
 * returns the Address the service sends back. A CompletableDeferred links the two: one of the
 * callbacks completes it, and the caller waits on await until that happens.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.payment.PaymentService
import com.dranotix.feature_address_domain.exceptions.resultIsNull
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class AddCartBillingAddressUseCase @Inject constructor() {
    suspend operator fun invoke(address: Address): Address {
        val deferred: CompletableDeferred<Address> = CompletableDeferred()
        PaymentService.addCartBillingAddress(address, object : ServiceCallback<Address> {
            override fun onSuccess(result: Address?) {
                // A successful call with a null result completes with resultIsNull, so invoke
                // never returns null and the caller sees that exception from await.
                result?.let { deferred.complete(it) }
                    ?: deferred.completeExceptionally(resultIsNull)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                // The error text, which may be null, is wrapped in a MafException, and the
                // ErrorList is dropped.
                deferred.completeExceptionally(MafException(error))
            }

        })
        return deferred.await()
    }
}
