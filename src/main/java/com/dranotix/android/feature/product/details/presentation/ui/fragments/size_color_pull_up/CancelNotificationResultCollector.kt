/*
 * Collects the result of unsubscribing from a product notification: the progress flag is mirrored
 * on every emission, a content result records a shown Remove notification and then closes the
 * screen, and an error closes it without recording anything.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class CancelNotificationResultCollector(
    private val model: SizeColorViewModel,
    private val event: SizeColorScreenEvent.CancelNotifyEvent
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(unsubscribeFromNotifyResult: MafResult<Unit>) {
        model.updateState { copy(isInProgress = unsubscribeFromNotifyResult.isInProgress) }
        // Results that are neither content nor error change only the progress flag.
        when (unsubscribeFromNotifyResult) {
            is MafResult.Content -> {
                // Inside this copy, productCode resolves to the current state's field, not to
                // event.productCode.
                model.updateState {
                    copy(
                        productNotification = ProductNotification.Remove(
                            productCode = productCode,
                            email = event.email,
                            show = true
                        )
                    )
                }
                model.popBackStack()
            }
            is MafResult.MafResultError -> {
                model.popBackStack()
            }
            else -> Unit
        }
    }
}
