/*
 * Handles the results of adding the collected address to the cart. On content, it stores the
 * returned address in the view model and publishes it to analytics. It then asks the view model
 * for the delivery-mode step. Errors go to handleExceptions, and other states are ignored.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents

import kotlinx.coroutines.flow.FlowCollector

internal class AddCartDeliveryAddressCollector(
    private val viewModel: ManualAddressViewModel
) : FlowCollector<MafResult<Address>> {
    override suspend fun emit(value: MafResult<Address>) {
        when (value) {
            is MafResult.Content -> {
                viewModel.collectedAddress = value.value
                // Set before the event is sent, so the shared analytics parameters already hold
                // this address when it goes out.
                EventUniversalHandler.eventUniversalParameters.address = value.value
                EventUniversalHandler.sendEventForECommerceServices(ECommerceServiceEvents.ADDRESS_DETAILED_CONFIRMED)
                viewModel.setDeliveryModeRequested()
            }
            is MafResult.MafResultError -> viewModel.handleExceptions(value.throwable)
            else -> {}
        }
    }
}
