/*
 * Builds a reducer that applies a new gender selection to the filter-by bottom sheet. The selected
 * domain facets are mapped to UI entities through the composition's mapper and stored under the
 * Gender route in the initial sheet state's selectedFacets map. The gender sub-sheet then re-flags
 * each listed gender by matching codes. Every input is fixed at construction, so one instance
 * always yields the same change for a given screen state.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaGenderFacet

internal class AlgoliaGendersFilterFacetsStateUpdate(
    private val selectedFacets: List<AlgoliaGenderFacet>,
    private val composition: AlgoliaProductListViewModelFilterByComposition,
    private val filterFacetsState: FilterFacetsState,
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // The gender list keeps its order and members and only the selected flag changes: with
        // codes a and b listed and only b selected, a ends unselected and b selected.
        val genders = currentState.filterByBottomSheetState.genderFilterByBottomSheetState.genders

        val newSelectedFacets = selectedFacets
            .map { composition.algoliaGenderFacetToGenderFacetUiEntityMapper.map(it) }

        // update initialFilterByBottomSheetState
        val newSelectedFacetMap = currentState
            .filterByBottomSheetState
            .initialFilterByBottomSheetState
            .selectedFacets
            .toMutableMap()
            .apply {
                // put replaces any earlier gender list, so an empty selection stores an empty list
                // under the route rather than removing the key.
                put(FilterByBottomSheetSubscreen.Gender.route, newSelectedFacets)
            }
        // This clear button follows filterFacetsState across all facet kinds, while the gender
        // sub-sheet's clear button below depends only on this selection.
        val newInitialState =
            currentState
                .filterByBottomSheetState
                .initialFilterByBottomSheetState
                .copy(
                    selectedFacets = newSelectedFacetMap,
                    showClearButton = filterFacetsState.isSelectedFacetsNotEmpty,
                )

        // update genderFilterByBottomSheetState
        val newGenderFilterByBottomSheetState = currentState
            .filterByBottomSheetState
            .genderFilterByBottomSheetState
            .copy(
                genders = genders.map { gender ->
                    gender.copy(selected = selectedFacets.any { selectedFacet -> selectedFacet.code == gender.code })
                },
                showClearButton = selectedFacets.isNotEmpty(),
            )

        // Only the initial and gender sub-states are replaced; every other part of the screen and
        // sheet state carries over through copy.
        return currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState
                .copy(
                    initialFilterByBottomSheetState = newInitialState,
                    genderFilterByBottomSheetState = newGenderFilterByBottomSheetState,
                ),
        )
    }
}
