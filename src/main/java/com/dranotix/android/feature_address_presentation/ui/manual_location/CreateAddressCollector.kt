/*
 * Handles the results of creating an address. On content, it records the created address for
 * analytics and stores it in the view model. It then either requests saving it to the cart or
 * reloads it by id, depending on the screen arguments. Errors go to handleExceptions.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents

import kotlinx.coroutines.flow.FlowCollector

internal class CreateAddressCollector(
    private val viewModel: ManualAddressViewModel
) : FlowCollector<MafResult<Address>> {
    override suspend fun emit(value: MafResult<Address>) {
        when (value) {
            is MafResult.Content -> {
                EventUniversalHandler.eventUniversalParameters.address = value.value
                EventUniversalHandler.sendEventForECommerceServices(ECommerceServiceEvents.ADDRESS_DETAILED_CONFIRMED)

                viewModel.collectedAddress = value.value
                // A null args and a false flag both take the else branch.
                if (viewModel.args?.mustSaveAddressToCart == true) {
                    viewModel.setCartDeliveryAddressRequested()
                } else {
                    viewModel.onGetAddress(viewModel.collectedAddress.id)
                }
            }
            is MafResult.MafResultError -> viewModel.handleExceptions(value.throwable)
            else -> {}
        }
    }
}
