/*
 * Creates an address through the callback-based AddressOldService.createAddress and returns, as a
 * suspending call, the Address the service reports back. A CompletableDeferred carries the
 * callback's outcome to the waiting caller.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.user.AddressOldService
import com.dranotix.feature_address_domain.exceptions.resultIsNull
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class CreateAddressUseCase @Inject constructor() {
    suspend operator fun invoke(collectAddress: Address): Address {
        val deferred: CompletableDeferred<Address> = CompletableDeferred()
        AddressOldService.createAddress(
            collectAddress,
            object : ServiceCallback<Address?> {
                override fun onSuccess(result: Address?) {
                    // The callback type allows a null Address, but invoke returns a non-null one,
                    // so a null result completes with resultIsNull.
                    result?.let { deferred.complete(it) }
                        ?: deferred.completeExceptionally(resultIsNull)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    // Failure wraps the error text in a MafException and discards the ErrorList.
                    deferred.completeExceptionally(MafException(error))
                }

            }
        )
        // Whichever callback runs first decides the outcome, because a CompletableDeferred can be
        // completed only once.
        return deferred.await()
    }
}
