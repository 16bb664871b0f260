/*
 * Produces a screen-state transform for category selection. The selected categories are thinned,
 * mapped to UI entities and stored under the Category route of the initial sheet's selected
 * facets, while the category sub-sheet only has its clear button toggled. toMutableMap copies the
 * existing map, so the state being replaced is left untouched and the keys for other facets carry
 * over.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

internal class CategoryFilterFacetsStateUpdate(
    private val selectedCategories: Set<AlgoliaCategoryFacet>,
    private val composition: AlgoliaProductListViewModelFilterByComposition,
    private val filterFacetsState: FilterFacetsState
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(
        currentState: AlgoliaProductListScreenState
    ): AlgoliaProductListScreenState =
        currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState.copy(
                initialFilterByBottomSheetState = currentState.filterByBottomSheetState.initialFilterByBottomSheetState.copy(
                    selectedFacets = currentState.filterByBottomSheetState.initialFilterByBottomSheetState.selectedFacets.toMutableMap()
                        .apply {
                            // Drop categories whose parent is selected as well
                            val selectedQuickFilters =
                                selectedCategories.filterNot { selectedCategories.contains(it.parent) }
                            // Example: with Shoes and Sneakers (whose parent is Shoes) both
                            // selected, only Shoes is stored; the sub-sheet's clear button set
                            // below still reads the full unfiltered set.
                            put(
                                FilterByBottomSheetSubscreen.Category.route,
                                selectedQuickFilters.map(composition.algoliaCategoryFacetToCategoryFacetUiEntityMapper::map)
                            )
                        },
                    showClearButton = filterFacetsState.isSelectedFacetsNotEmpty
                ),
                categoryFilterByBottomSheetState = currentState.filterByBottomSheetState.categoryFilterByBottomSheetState.copy(
                    showClearButton = selectedCategories.isNotEmpty()
                )
            )
        )
}
