/*
 * Handles each notify-submit result. Every result copies its in-progress flag into state. An error
 * closes the screen, while Content first records a ProductNotification.Add and then closes. Other
 * results change only the progress flag.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitNotificationCollector(
    private val viewModel: SizeColorViewModel,
    private val event: SizeColorScreenEvent.SubmitNotifyEvent,
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(value: MafResult<Unit>) {
        viewModel.updateState { val previousState = this
            previousState.copy(
                isInProgress = value.isInProgress,
            )
        }
        when (value) {
            is MafResult.MafResultError -> viewModel.popBackStack()
            is MafResult.Content -> {
                // The notification is written before popBackStack, so state already holds it when
                // the screen closes.
                viewModel.updateState { val previousState = this
                    previousState.copy(
                        productNotification = ProductNotification.Add(
                            previousState.productCode,
                            event.email,
                            true
                        ),
                    )
                }
                viewModel.popBackStack()
            }
            else -> {}
        }
    }
}
