/*
 * Collects the result of removing the delivery mode and calls saveAddressRequest on the view model
 * for both content and error, so saving waits until the removal call has answered. Other states do
 * nothing.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common_domain.entities.MafResult

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class SaveAddressCollector(
    private val viewModel: ManualAddressViewModel
) : FlowCollector<MafResult<Unit>> {
    override suspend fun emit(value: MafResult<Unit>) {
        // The address is saved whether or not removing the delivery mode succeeded.
        when (value) {
            is MafResult.Content -> viewModel.saveAddressRequest()
            is MafResult.MafResultError -> viewModel.saveAddressRequest()
            else -> {}
        }
    }
}
