/*
 * Builds a reducer that applies a price-range selection to the filter-by bottom sheet. It records
 * or drops the price entry in the initial sheet state's selectedFacets map and logs its inputs. It
 * then rewrites the sheet's result button text and the price-range sub-state from the search
 * page's product count and the price range held in filterFacetsState. All inputs come from the
 * constructor, and the incoming screen state is read but never mutated.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.filterby.presentation.entity.PriceRangeUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPriceFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

internal class AlgoliaPriceFilterFacetsStateUpdate(
    private val filterFacetsState: FilterFacetsState,
    private val selectedPrice: PriceRangeUiEntity,
    private val selectedPriceFacet: AlgoliaPriceFacet,
    private val algoliaPagination: AlgoliaProductSearchPage,
    private val composition: AlgoliaProductListViewModelFilterByComposition,
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // toMutableMap builds a new map, so removing or setting the price entry leaves the current
        // state's map untouched.
        val newSelectedFacets =
                currentState
                    .filterByBottomSheetState
                    .initialFilterByBottomSheetState
                    .selectedFacets
                    .toMutableMap()

        // A default price range means no price filter is active, so the route key is removed
        // entirely instead of holding a list.
        if (filterFacetsState.priceRange.isDefault) {
            newSelectedFacets.remove(FilterByBottomSheetSubscreen.PriceRange.route)
        } else {
            // A non-default range stores a one-element list holding the selected UI range,
            // replacing any earlier price entry.
            newSelectedFacets[FilterByBottomSheetSubscreen.PriceRange.route] =
                listOf(selectedPrice)
        }

        // These mafLogInfo calls on the current state use the internal fingerprint and have no
        // effect on the returned state.
        currentState.mafLogInfo("selectedPriceFacet: $selectedPriceFacet", fingerprint = LogFingerprint.Internal)
        currentState.mafLogInfo("selectedPrice: $selectedPrice", fingerprint = LogFingerprint.Internal)
        currentState.mafLogInfo("newSelectedFacets: $newSelectedFacets", fingerprint = LogFingerprint.Internal)
        currentState.mafLogInfo(
            "total products: ${algoliaPagination.totalProducts}",
            fingerprint = LogFingerprint.Internal,
        )

        // The button text embeds the total as a string, so 12 products fills the resource with
        // "12". isError is true only when the total is exactly 0, while errorText is set on every
        // call. The apply button keeps its other fields and only gets fresh text. The min and max
        // filter values come from the price facet inside filterFacetsState.
        return currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState.copy(
                filteredProductsButtonText = composition.resourceReader.getString(
                    R.string.product_list_filter_by_bottom_sheet_button,
                    algoliaPagination.totalProducts.toString(),
                ),
                priceRangeFilterByBottomSheetState = currentState.filterByBottomSheetState
                    .priceRangeFilterByBottomSheetState
                    .copy(
                        isError = algoliaPagination.totalProducts == 0,
                        errorText = composition.resourceReader.getString(
                            R.string.filterby_price_range_error_no_product,
                        ),
                        applyButtonState = currentState.filterByBottomSheetState.priceRangeFilterByBottomSheetState.applyButtonState
                            .copy(text = composition.resourceReader.getString(R.string.filterby_price_range_apply_button)),
                        minFilterValue = filterFacetsState.priceRange.selectedPriceFacet.minPrice,
                        maxFilterValue = filterFacetsState.priceRange.selectedPriceFacet.maxPrice,
                    ),
                initialFilterByBottomSheetState = currentState
                    .filterByBottomSheetState
                    .initialFilterByBottomSheetState
                    .copy(
                        selectedFacets = newSelectedFacets,
                        showClearButton = filterFacetsState.isSelectedFacetsNotEmpty,
                    ),
            ),
        )
    }
}
