/*
 * Reducer that swaps in a new list of sale discount range entities for the discount section of the
 * filter bottom sheet. The section's title and the other sections are copied through unchanged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.entity.DiscountRangeFacetUiEntity

internal class AvailableDiscountRangesFilterFacetsUpdate(
    private val saleDiscountFacetUiEntities: List<DiscountRangeFacetUiEntity>
) : ((AlgoliaProductListScreenState) -> AlgoliaProductListScreenState) {

    /**
     * Each level is rebuilt with copy, so the incoming state object is not modified and can still
     * be compared with the result.
     */
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return currentState
            .let { state ->
                state.copy(
                    filterByBottomSheetState = state.filterByBottomSheetState.copy(
                        discountRangeFilterByBottomSheetState = state
                            .filterByBottomSheetState
                            .discountRangeFilterByBottomSheetState.copy(
                                discountRanges = saleDiscountFacetUiEntities
                            )
                    )
                )
            }
    }
}
