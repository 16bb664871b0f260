/*
 * Loads the available delivery modes from the callback-based DeliveryService and returns them from
 * a suspending invoke. The callback completes a CompletableDeferred that the caller awaits. A null
 * success result and a failure both end as exceptions, and they stay distinguishable.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.delivery.DeliveryModeList
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.DeliveryService
import com.dranotix.feature_address_domain.exceptions.resultIsNull
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class GetDeliveryModesUseCase @Inject constructor() {
    suspend operator fun invoke(): DeliveryModeList {
        // Only the first completion counts, so if the service ever called back twice, the later
        // call would have no effect.
        val completableDeferred: CompletableDeferred<DeliveryModeList> = CompletableDeferred()

        DeliveryService.getDeliveryModes(
            object : ServiceCallback<DeliveryModeList> {
                override fun onSuccess(result: DeliveryModeList?) {
                    // A success without a list completes with resultIsNull, so invoke never
                    // returns null.
                    result?.let { completableDeferred.complete(it) }
                        ?: completableDeferred.completeExceptionally(resultIsNull)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    // Failures complete with the service's error text, so callers
                    // can tell a failed request from a null result.
                    completableDeferred.completeExceptionally(MafException(error))
                }
            })

        // Suspends until DeliveryService calls back. Any exceptional completion is thrown from
        // here.
        return completableDeferred.await()
    }
}
