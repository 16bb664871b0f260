/*
 * Collects the result of setting the cart's delivery address. On success it asks the view model
 * for the delivery-mode step, errors go to its exception handler, and every emission updates the
 * progress flag.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class SetCartDeliveryAddressCollector(
    private val viewModel: ManualAddressViewModel,
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(value: MafResult<Unit>) {
        when (value) {
            is MafResult.Content -> viewModel.setDeliveryModeRequested()
            is MafResult.MafResultError -> viewModel.handleExceptions(value.throwable)
            else -> Unit
        }
        // Runs after the `when` for every state, including content and error, so the flag always
        // shows the latest result's `isInProgress`.
        viewModel._inProgress.postValue(value.isInProgress)
    }
}
