package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.delivery.DeliveryModeList
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.DeliveryService
import com.dranotix.feature_address_domain.exceptions.resultIsNull
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class GetDeliveryModesUseCase @Inject constructor() {
    /**
     * Suspends until DeliveryService calls back. A null success result fails with resultIsNull.
     */
    suspend operator fun invoke(): DeliveryModeList {
        val completableDeferred: CompletableDeferred<DeliveryModeList> = CompletableDeferred()

        DeliveryService.getDeliveryModes(
            object : ServiceCallback<DeliveryModeList> {
                override fun onSuccess(result: DeliveryModeList?) {
                    result?.let { completableDeferred.complete(it) }
                        ?: completableDeferred.completeExceptionally(resultIsNull)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    // Failures also complete with resultIsNull and drop the error text, so callers
                    // cannot tell a failed request from a null result.
                    completableDeferred.completeExceptionally(resultIsNull)
                }
            })

        return completableDeferred.await()
    }
}
