/*
 * Collects add-to-bag results from a flow. For each emitted result it applies
 * AddToBagInProgressUpdate through the view model, so the screen's progress flag tracks the latest
 * result.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common_domain.entities.MafResult
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

internal class AddToBagResultCollector(
    private val viewModel: ProductDetailViewModel,
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(result: MafResult<Unit>) {
        viewModel.updateState(AddToBagInProgressUpdate(result))
    }
}
