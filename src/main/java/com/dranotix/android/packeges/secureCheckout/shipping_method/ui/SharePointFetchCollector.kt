/*
 * Collects the result of fetching the share points model. Success and failure both hide the loader
 * and log a line. Failure also switches the share points component to its error state. Loading and
 * other results are ignored, so the loader is never shown from here.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView
import kotlinx.coroutines.flow.FlowCollector

internal class SharePointFetchCollector(
    private val viewModel: ShippingViewModel
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(value: MafResult<Unit>) {
        when (value) {
            is MafResult.Content -> {
                viewModel._controlLoader.postValue(Event(false))
                viewModel.internalMafLogInfo("fetch share model success")
            }
            is MafResult.MafResultError -> {
                viewModel._controlLoader.postValue(Event(false))
                viewModel.internalMafLogInfo("fetch share model failure: ${value.throwable}")
                // Only failure changes the component state; success leaves it unchanged.
                viewModel._sharePointsComponentViewState.postValue(SharePointsComponentView.State.Error)
            }
            else -> Unit
        }
    }
}
