/*
 * Builds a reducer that applies a new size selection to the filter-by bottom sheet. The chosen
 * domain facets go through the composition's size mapper into UI entities and are stored under the
 * Size route in the initial sheet state's selectedFacets map. Each size in the size sub-sheet is
 * then re-flagged by code. Constructor values are immutable, so the same instance gives the same
 * result for the same screen state.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSizeFacet

internal class AlgoliaSizesFilterFacetsStateUpdate(
    private val selectedFacets: List<AlgoliaSizeFacet>,
    private val composition: AlgoliaProductListViewModelFilterByComposition,
    private val filterFacetsState: FilterFacetsState,
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // Sizes keep their order and members; only selected changes, so with codes s and m listed
        // and only m chosen, s ends unselected and m selected.
        val sizes = currentState.filterByBottomSheetState.sizeFilterByBottomSheetState.sizes

        val newSelectedFacets = selectedFacets
            .map { composition.algoliaSizeFacetToSizeFacetUiEntityMapper.map(it) }

        // update initialFilterByBottomSheetState
        val newSelectedFacetMap = currentState
            .filterByBottomSheetState
            .initialFilterByBottomSheetState
            .selectedFacets
            .toMutableMap()
            .apply {
                // put overwrites any earlier size list; an empty selection leaves an empty list
                // under the route rather than dropping the key.
                put(FilterByBottomSheetSubscreen.Size.route, newSelectedFacets)
            }
        // The initial state's clear button reflects every facet kind through filterFacetsState,
        // whereas the size sub-sheet's clear button below looks only at this selection.
        val newInitialState =
                currentState
                    .filterByBottomSheetState
                    .initialFilterByBottomSheetState
                    .copy(
                        selectedFacets = newSelectedFacetMap,
                        showClearButton = filterFacetsState.isSelectedFacetsNotEmpty,
                    )

        // update sizeFilterByBottomSheetState
        val newSizeFilterByBottomSheetState = currentState
            .filterByBottomSheetState
            .sizeFilterByBottomSheetState
            .copy(
                sizes = sizes.map { size ->
                    size.copy(selected = selectedFacets.any { selectedFacet -> selectedFacet.code == size.code })
                },
                showClearButton = selectedFacets.isNotEmpty(),
            )

        // Only the initial and size sub-states change; all other screen and sheet fields are kept
        // through copy.
        return currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState
                .copy(
                    initialFilterByBottomSheetState = newInitialState,
                    sizeFilterByBottomSheetState = newSizeFilterByBottomSheetState,
                ),
        )
    }
}
