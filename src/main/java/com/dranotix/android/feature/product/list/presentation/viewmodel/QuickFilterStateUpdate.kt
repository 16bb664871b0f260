/*
 * A reducer that swaps in a quick filter content state built elsewhere; nothing from the previous
 * quick filter state is merged, and all other screen fields are kept.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterContentState

internal class QuickFilterStateUpdate(
    private val stateResult: QuickFilterContentState
) : (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(state: ProductListScreenState): ProductListScreenState {
        return state.copy(quickFilterContentState = stateResult)
    }
}
