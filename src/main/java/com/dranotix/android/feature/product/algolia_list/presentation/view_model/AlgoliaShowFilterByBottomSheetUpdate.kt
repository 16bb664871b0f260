/*
 * Reducer object that marks the filter-by bottom sheet as Shown, leaving every other field of the
 * screen and sheet state unchanged; as an object, one shared instance serves every caller.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState

internal object AlgoliaShowFilterByBottomSheetUpdate : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState
                .copy(
                    visibilityState = FilterByBottomSheetState
                        .BottomSheetVisibilityState
                        .Shown,
                ),
        )
    }
}
