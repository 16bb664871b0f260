/*
 * Resets the price-range part of the filter bottom sheet to its initial state and keeps every
 * other part of the screen state as it was.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.PriceRangeFilterByBottomSheetState

internal object HandleClearPriceFilterByBottomSheetUpdate : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        val filterByBottomSheetState = currentState.filterByBottomSheetState
        // The initial state replaces the old price-range state whole, so nothing set by earlier
        // price updates is merged in.
        val priceRangeFilterState = PriceRangeFilterByBottomSheetState.initialState

        return currentState.copy(
            filterByBottomSheetState = filterByBottomSheetState.copy(
                priceRangeFilterByBottomSheetState = priceRangeFilterState
            )
        )
    }
}
