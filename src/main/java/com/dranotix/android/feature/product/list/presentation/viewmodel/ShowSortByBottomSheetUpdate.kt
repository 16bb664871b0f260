/*
 * A stateless reducer that sets the sort-by bottom sheet's visibility to Shown and copies all
 * other sheet and screen fields unchanged.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState

internal object ShowSortByBottomSheetUpdate : (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(state: ProductListScreenState): ProductListScreenState =
        state.copy(
            sortByBottomSheetState = state.sortByBottomSheetState.run {
                copy(
                    visibilityState = SortByBottomSheetState.BottomSheetVisibilityState.Shown
                )
            }
        )
}
