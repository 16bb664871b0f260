/*
 * Handles neighbourhood list results by preselecting the first neighbourhood on the collected
 * address. It reports errors to handleExceptions and mirrors each result's progress state into
 * _inProgress.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class GetNeighbourhoodsCollector(
    private val viewModel: ManualAddressViewModel
) : FlowCollector<MafResult<NeighbourhoodList>> {
    override suspend fun emit(value: MafResult<NeighbourhoodList>) {
        when (value) {
            is MafResult.Content -> {
                // A null or empty list leaves the current neighbourhood unchanged rather than
                // clearing it.
                if (!value.value.neighbourhoods.isNullOrEmpty()) {
                    viewModel.collectedAddress.neighbourhood = value.value.neighbourhoods?.first()
                }
            }
            is MafResult.MafResultError -> viewModel.handleExceptions(value.throwable)
            else -> {}
        }
        viewModel._inProgress.postValue(value.isInProgress)
    }
}
