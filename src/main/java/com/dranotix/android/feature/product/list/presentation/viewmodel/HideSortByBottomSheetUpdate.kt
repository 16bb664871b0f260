/*
 * Singleton state reducer that returns a copy of the screen state with the sort-by bottom sheet
 * marked hidden, leaving the sheet's other fields and the rest of the state unchanged.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState

internal object HideSortByBottomSheetUpdate : (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(currentState: ProductListScreenState): ProductListScreenState {
        return currentState.copy(
            sortByBottomSheetState = currentState.sortByBottomSheetState.copy(
                visibilityState = SortByBottomSheetState.BottomSheetVisibilityState.Hidden
            )
        )
    }
}
