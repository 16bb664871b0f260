/*
 * Replaces the delivery mode through the callback-based DeliveryService and turns the callback
 * into a suspend call using a CompletableDeferred. Success resumes with Unit. Failure is thrown as
 * a MafException that carries the service's error message.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.delivery.DeliveryMode
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.DeliveryService
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class ReplaceDeliveryModeUseCase @Inject constructor(
) {
    suspend operator fun invoke(item: DeliveryMode) {
        val deferred = CompletableDeferred<Unit>()

        // Only the mode's code is sent. The success result string is ignored.
        DeliveryService.replaceDeliveryMode(item.code, object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                deferred.complete(Unit)
            }

            override fun onFailure(error: String?, errorList: ErrorList?) {
                deferred.completeExceptionally(MafException(error))
            }
        })

        // Stays suspended until the service calls one of the callbacks.
        return deferred.await()
    }
}
