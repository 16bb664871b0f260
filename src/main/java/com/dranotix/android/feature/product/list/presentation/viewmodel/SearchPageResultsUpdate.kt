/*
 * A reducer that loads the results of one product search page into both bottom sheets. The sort-by
 * sheet takes the new sort entries. The filter-by sheet takes a button label and a new facet list
 * for its initial state. The view model is held only to read string resources for that label.
 * Visibility and the rest of the screen state are left untouched.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.feature.product.filterby.presentation.entity.FilterFacetUiEntity
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntityList

internal class SearchPageResultsUpdate(
    private val sortEntities: SortUiEntityList,
    private val facetFilterEntities: List<FilterFacetUiEntity>,
    private val viewModel: ProductListViewModel,
    private val productSearchPage: ProductSearchPage?
) : (ProductListScreenState) -> ProductListScreenState {
    /**
     * For example, a totalResults of 42 puts "42" into the label. A null page, pagination or total
     * puts "0" instead. Only the facets of the initial filter state are replaced; its other fields
     * stay as they were.
     */
    override fun invoke(state: ProductListScreenState): ProductListScreenState =
        state.copy(
            sortByBottomSheetState = state.sortByBottomSheetState.copy(
                entityList = sortEntities
            ),
            filterByBottomSheetState = state.filterByBottomSheetState.copy(
                // Button label shows the total result count, 0 when unknown
                filteredProductsButtonText = viewModel.resourceReader.getString(
                    R.string.product_list_filter_by_bottom_sheet_button,
                    productSearchPage?.pagination?.totalResults?.toInt()?.toString() ?: "0"
                ),
                initialFilterByBottomSheetState = state.filterByBottomSheetState
                    .initialFilterByBottomSheetState
                    .copy(facets = facetFilterEntities)
            ),

        )
}
