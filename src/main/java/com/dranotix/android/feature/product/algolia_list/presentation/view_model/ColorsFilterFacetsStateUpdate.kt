/*
 * Returns a transform that applies a color selection to the screen state in two places. The mapped
 * facets go under the Colors route of the initial sheet's selected facets, and each color in the
 * colors sub-sheet gets its selected flag recomputed. Both the overall clear button, taken from
 * the supplied facet state, and the sub-sheet's own clear button are reset on each call.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaColorFacet

internal class ColorsFilterFacetsStateUpdate(
    private val selectedFacets: List<AlgoliaColorFacet>,
    private val composition: AlgoliaProductListViewModelFilterByComposition,
    private val filterFacetsState: FilterFacetsState
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(
        currentState: AlgoliaProductListScreenState
    ): AlgoliaProductListScreenState {
        // The color list is read from the incoming state, so only colors already listed can be
        // marked; a selected code with no matching entry adds nothing.
        val colors = currentState.filterByBottomSheetState.colorsFilterByBottomSheetState.colors
        return currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState.copy(
                initialFilterByBottomSheetState = currentState.filterByBottomSheetState.initialFilterByBottomSheetState.copy(
                    selectedFacets = currentState.filterByBottomSheetState.initialFilterByBottomSheetState.selectedFacets.toMutableMap()
                        .apply {
                            put(
                                FilterByBottomSheetSubscreen.Colors.route,
                                selectedFacets.map(composition.algoliaColorFacetToColorFacetUiEntityMapper::map)
                            )
                        },
                    showClearButton = filterFacetsState.isSelectedFacetsNotEmpty
                ),
                colorsFilterByBottomSheetState = currentState.filterByBottomSheetState.colorsFilterByBottomSheetState.copy(
                    showClearButton = selectedFacets.isNotEmpty(),
                    colors = colors.map { entity ->
                        entity.copy(selected = selectedFacets.any { entity.code == it.code })
                    }
                )
            )
        )
    }
}
