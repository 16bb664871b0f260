/*
 * Creates the screen-state transform for sale discount ranges. Mapped selections are written under
 * the SaleDiscount route of the initial sheet's selected facets, and the discount sub-sheet's
 * ranges are re-flagged to match the selection. The sub-sheet's clear button follows whether
 * anything is selected. Being a function from state to state, it returns a new copy and leaves the
 * input state unchanged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaDiscountRangeFacet

internal class DiscountRangesFilterFacetsStateUpdate(
    private val selectedDiscountRanges: List<AlgoliaDiscountRangeFacet>,
    private val composition: AlgoliaProductListViewModelFilterByComposition,
    private val filterFacetsState: FilterFacetsState
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(
        currentState: AlgoliaProductListScreenState
    ): AlgoliaProductListScreenState {
        // Ranges come from the current sub-sheet state, not from the selection, so the list's
        // length and order stay as they were.
        val discountRanges =
            currentState.filterByBottomSheetState.discountRangeFilterByBottomSheetState.discountRanges
        return currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState.copy(
                initialFilterByBottomSheetState = currentState.filterByBottomSheetState.initialFilterByBottomSheetState.copy(
                    selectedFacets = currentState.filterByBottomSheetState.initialFilterByBottomSheetState.selectedFacets.toMutableMap()
                        .apply {
                            put(
                                FilterByBottomSheetSubscreen.SaleDiscount.route,
                                selectedDiscountRanges.map(composition.algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper::map)
                            )
                        },
                    showClearButton = filterFacetsState.isSelectedFacetsNotEmpty
                ),
                discountRangeFilterByBottomSheetState = currentState.filterByBottomSheetState.discountRangeFilterByBottomSheetState.copy(
                    discountRanges = discountRanges.map { entity ->
                        entity.copy(selected = selectedDiscountRanges.any { entity.code == it.code })
                    },
                    showClearButton = selectedDiscountRanges.isNotEmpty()
                )
            )
        )
    }
}
