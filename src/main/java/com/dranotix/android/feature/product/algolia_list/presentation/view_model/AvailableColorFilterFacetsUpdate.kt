/*
 * Reducer that replaces the color facet entities shown in the colors section of the filter bottom
 * sheet. The section's title and every other section stay as they were.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.entity.ColorFacetUiEntity

internal class AvailableColorFilterFacetsUpdate(
    private val colorFacetUiEntities: List<ColorFacetUiEntity>
) : ((AlgoliaProductListScreenState) -> AlgoliaProductListScreenState) {

    /**
     * An empty list is stored as given, which leaves the colors section with no entries.
     */
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return currentState
            .let { state ->
                state.copy(
                    filterByBottomSheetState = state.filterByBottomSheetState.copy(
                        colorsFilterByBottomSheetState =
                        state.filterByBottomSheetState.colorsFilterByBottomSheetState.copy(
                            colors = colorFacetUiEntities
                        )
                    )
                )
            }
    }
}
