/*
 * Reducer that puts a new list of size facet entities into the size section of the filter bottom
 * sheet. That section's title and all other parts of the screen state are unchanged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.entity.SizeFacetUiEntity

internal class AvailableSizesFilterFacetsUpdate(
    private val sizeFacetUiEntities: List<SizeFacetUiEntity>
) : ((AlgoliaProductListScreenState) -> AlgoliaProductListScreenState) {

    /**
     * The list is stored as passed, in its given order, replacing whatever sizes the section held
     * before.
     */
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return currentState
            .let { state ->
                state.copy(
                    filterByBottomSheetState = state.filterByBottomSheetState.copy(
                        sizeFilterByBottomSheetState = state
                            .filterByBottomSheetState
                            .sizeFilterByBottomSheetState.copy(
                                sizes = sizeFacetUiEntities
                            )
                    )
                )
            }
    }
}
