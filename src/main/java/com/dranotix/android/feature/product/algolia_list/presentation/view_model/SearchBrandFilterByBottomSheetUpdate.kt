/*
 * Stores the typed brand search text and a list of brand segments in the brands section of the
 * filter bottom sheet, returning a new screen state.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.entity.BrandSegmentUiEntity
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent

internal class SearchBrandFilterByBottomSheetUpdate(
    private val event: FilterByBottomSheetEvent.SearchBrandFilterByBottomSheet,
    private val filteredBrandSegments: List<BrandSegmentUiEntity>
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        val filterByBottomSheetState = currentState.filterByBottomSheetState
        // This starts from the brands state inside currentState, so brand fields other than these
        // two carry over. The segments are used as given, because this update does no filtering of
        // its own.
        val brandsFilterState = filterByBottomSheetState.brandsFilterByBottomSheetState.copy(
            searchTextFieldQuery = event.value,
            brandSegments = filteredBrandSegments
        )

        return currentState.copy(
            filterByBottomSheetState = filterByBottomSheetState.copy(
                brandsFilterByBottomSheetState = brandsFilterState
            )
        )
    }
}
