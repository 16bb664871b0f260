/*
 * Collects the result of setting the delivery mode. A returned `Address` hands its `id` to
 * `onGetAddress`, and errors go to `handleExceptions`.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class SetDeliveryModeCollector(
    private val viewModel: ManualAddressViewModel,
) : FlowCollector<MafResult<Address>> {

    override suspend fun emit(value: MafResult<Address>) {
        // Other states, such as in-progress, are ignored, and unlike the cart-address collector
        // this one never touches `_inProgress`.
        when (value) {
            is MafResult.Content -> viewModel.onGetAddress(value.value.id)
            is MafResult.MafResultError -> viewModel.handleExceptions(value.throwable)
            else -> Unit
        }
    }
}
