/*
 * Handles share-points fetch results. Success is only logged, while failure is logged and sets the
 * share points error state.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView

import kotlinx.coroutines.flow.FlowCollector

/**
 * hideLoader decides whether this collector may turn off the progress indicator.
 */
internal class FetchSharePointCollector(private val viewModel: ShoppingBagViewModel, private val hideLoader: Boolean) : FlowCollector<MafResult<Unit>> {
    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> {
                viewModel.internalMafLogInfo("fetch share model success")
            }
            is MafResult.MafResultError -> {
                viewModel.internalMafLogInfo("fetch share model failure: ${result.throwable}")
                viewModel._sharePointsComponentViewState.postValue(SharePointsComponentView.State.Error)
            }
            else -> {}
        }
        // The loader is hidden only when hideLoader is set and the result is finished. This
        // collector never turns the loader on.
        if (hideLoader && !result.isInProgress) viewModel._onProgressStateChange.postValue(false)
    }
}
