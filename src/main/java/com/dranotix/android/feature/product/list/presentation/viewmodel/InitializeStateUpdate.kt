/*
 * State reducer for the Initialize event. It sets the screen title of the sort-by sheet from a
 * string resource. It also stores the event's category code, query and page type in the pagination
 * state.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState

internal class InitializeStateUpdate(
    private val event: ProductListScreenEvent.Initialize,
    private val viewModel: ProductListViewModel
) : (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(currentState: ProductListScreenState): ProductListScreenState {
        return currentState.copy(
            productPaginationContentState = currentState.productPaginationContentState.copy(
                categoryCode = event.categoryCode,
                categoryQuery = event.categoryQuery,
                pageType = event.productListPageType
            ),
            sortByBottomSheetState = currentState.sortByBottomSheetState
                .copy(
                    title = viewModel.resourceReader.getString(
                        R.string.product_list_sort_by_bottom_sheet_title
                    )
                )
        )
    }
}
