package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.PriceRangeFilterByBottomSheetState

/**
 * Builds on the price-range state passed in, not the one held in currentState, so that snapshot
 * replaces the current price-range state.
 */
internal class ApplyButtonStateUpdate(
    private val priceRangeFilterByBottomSheetState: PriceRangeFilterByBottomSheetState,
    private val isApplyButtonEnabled: Boolean
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        val filterByBottomSheetState = currentState.filterByBottomSheetState
        // The enabled flag is the apply button's own state.
        val priceRangeFilterState = priceRangeFilterByBottomSheetState.copy(
            applyButtonState = priceRangeFilterByBottomSheetState.applyButtonState.copy(
                isEnabled = isApplyButtonEnabled
            )
        )

        return currentState.copy(
            filterByBottomSheetState = filterByBottomSheetState.copy(
                priceRangeFilterByBottomSheetState = priceRangeFilterState
            )
        )
    }
}
