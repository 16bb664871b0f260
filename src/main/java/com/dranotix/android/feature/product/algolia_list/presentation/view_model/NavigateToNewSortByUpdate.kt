/*
 * A stateless reducer that sets the sort-by bottom sheet's visibility to Shown and leaves the rest
 * of that sheet and of the screen state as they were.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState

internal object NavigateToNewSortByUpdate : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(state: AlgoliaProductListScreenState): AlgoliaProductListScreenState =
        state.copy(
            sortByBottomSheetState = state.sortByBottomSheetState.copy(
                visibilityState = SortByBottomSheetState.BottomSheetVisibilityState.Shown,
            ),
        )
}
