/*
 * A stateless reducer that sets the filter-by bottom sheet's visibility to Shown, keeping the
 * sheet's other fields and the rest of the screen state as they were.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState

internal object NavigateToNewFilterByUpdate : (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(state: ProductListScreenState): ProductListScreenState =
        state.copy(
            filterByBottomSheetState = state.filterByBottomSheetState.run {
                copy(
                    visibilityState = FilterByBottomSheetState.BottomSheetVisibilityState.Shown
                )
            }
        )
}
