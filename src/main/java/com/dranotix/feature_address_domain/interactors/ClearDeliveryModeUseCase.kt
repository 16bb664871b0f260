/*
 * Removes the cart's delivery mode through the callback-based CartService and suspends until the
 * service answers. It returns nothing on success and throws on failure.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.CartService
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class ClearDeliveryModeUseCase @Inject constructor() {
    suspend operator fun invoke() {
        val deferred: CompletableDeferred<Unit> = CompletableDeferred()

        CartService.removeCartDeliveryMode(object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                // The String result is not used, even when null; any success resumes the caller
                // with Unit.
                deferred.complete(Unit)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                deferred.completeExceptionally(MafException(error))
            }
        })
        // Suspends until a callback runs. A failure is thrown here as a MafException.
        deferred.await()
    }
}
