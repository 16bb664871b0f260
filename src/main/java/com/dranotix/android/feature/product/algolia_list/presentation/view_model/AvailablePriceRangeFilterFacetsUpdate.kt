/*
 * Reducer that updates the price range section of the filter bottom sheet from a domain price
 * facet and its UI entity. The domain facet only decides which branch runs: either the section is
 * reset, or just its price entity is replaced. Every other section of the screen state is left
 * untouched in both cases.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.entity.PriceRangeUiEntity
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.PriceRangeFilterByBottomSheetState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPriceFacet
import com.dranotix.android.feature.product.list.domain.entity.defaultAlgoliaPriceFacet

internal class AvailablePriceRangeFilterFacetsUpdate(
    private val priceFacet: AlgoliaPriceFacet,
    private val priceFacetUiEntity: PriceRangeUiEntity
) : ((AlgoliaProductListScreenState) -> AlgoliaProductListScreenState) {

    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // The check uses ==, so any facet structurally equal to defaultAlgoliaPriceFacet counts as
        // having no range. The whole section is then replaced by initialState, which also drops
        // its current title and apply button state.
        return if (priceFacet == defaultAlgoliaPriceFacet) { // There is no proper price range
            currentState
                .let { state ->
                    state.copy(
                        filterByBottomSheetState = state.filterByBottomSheetState.copy(
                            priceRangeFilterByBottomSheetState =
                            PriceRangeFilterByBottomSheetState.initialState
                        )
                    )
                }
        } else {
            // With a real range only the price entity changes, so the section's title and apply
            // button state stay as other reducers left them.
            currentState
                .let { state ->
                    state.copy(
                        filterByBottomSheetState = state.filterByBottomSheetState.copy(
                            priceRangeFilterByBottomSheetState = state
                                .filterByBottomSheetState
                                .priceRangeFilterByBottomSheetState.copy(
                                    price = priceFacetUiEntity
                                )
                        )
                    )
                }
        }
    }
}
