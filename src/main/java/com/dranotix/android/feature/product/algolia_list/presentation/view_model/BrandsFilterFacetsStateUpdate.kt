/*
 * Builds a state transform that records the chosen brands in the filter sheet. Their mapped UI
 * entities go under the Brands route of the initial sheet's selected facets, and the brands
 * sub-sheet gets the already filtered segment list. The class is itself a function from screen
 * state to screen state, so it can be applied like a reducer lambda. Because it replaces only the
 * Brands key, the other facet routes in the map are kept.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.filterby.presentation.entity.BrandSegmentUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandFacet

internal class BrandsFilterFacetsStateUpdate(
    private val selectedAlgoliaBrands: List<AlgoliaBrandFacet>,
    private val composition: AlgoliaProductListViewModelFilterByComposition,
    private val filterFacetsState: FilterFacetsState,
    private val filteredBrandSegments: List<BrandSegmentUiEntity>
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(
        currentState: AlgoliaProductListScreenState
    ): AlgoliaProductListScreenState =
        currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState.copy(
                initialFilterByBottomSheetState = currentState.filterByBottomSheetState.initialFilterByBottomSheetState.copy(
                    selectedFacets = currentState.filterByBottomSheetState.initialFilterByBottomSheetState.selectedFacets.toMutableMap().apply {
                        // Map.put overwrites any earlier brand list under this route, so an empty
                        // selection stores an empty list rather than removing the key.
                        put(
                            FilterByBottomSheetSubscreen.Brands.route,
                            selectedAlgoliaBrands.map(composition.algoliaBrandToBrandUiEntityMapper::map)
                        )
                    },
                    showClearButton = filterFacetsState.isSelectedFacetsNotEmpty
                ),
                brandsFilterByBottomSheetState = currentState.filterByBottomSheetState.brandsFilterByBottomSheetState.copy(
                    showClearButton = selectedAlgoliaBrands.isNotEmpty(),
                    brandSegments = filteredBrandSegments
                )
            )
        )
}
