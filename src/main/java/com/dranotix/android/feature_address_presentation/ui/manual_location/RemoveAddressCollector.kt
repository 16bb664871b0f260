/*
 * Handles address-removal results. On content, it clears the progress flag and posts an Event
 * holding a null id to _onGetAddressId. Errors go to handleExceptions.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAddressCollector(
    private val viewModel: ManualAddressViewModel
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(value: MafResult<Unit>) {
        when (value) {
            is MafResult.Content -> {
                // Progress is cleared only on content, and other states leave _inProgress as it
                // is.
                viewModel._inProgress.postValue(false)
                viewModel._onGetAddressId.postValue(Event(null))
            }
            is MafResult.MafResultError -> viewModel.handleExceptions(value.throwable)
            else -> {}
        }
    }
}
