/*
 * Handles the results of updating an address. Because the update yields Unit, on content it
 * reports the edit to analytics with the view model's own collected address and then reloads that
 * address by id. Errors go to handleExceptions.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class EditAddressCollector(
    private val viewModel: ManualAddressViewModel
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(value: MafResult<Unit>) {
        when (value) {
            is MafResult.Content -> {
                EventUniversalHandler.eventUniversalParameters.address = viewModel.collectedAddress
                EventUniversalHandler.sendEventForECommerceServices(ECommerceServiceEvents.ADDRESS_DETAILED_EDIT)
                viewModel.onGetAddress(viewModel.collectedAddress.id)
            }
            is MafResult.MafResultError -> viewModel.handleExceptions(value.throwable)
            else -> {}
        }
        // Runs for every emitted state, so the progress flag follows each result, errors included.
        viewModel._inProgress.postValue(value.isInProgress)
    }
}
