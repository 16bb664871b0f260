/*
 * Holds the whole state of the product list screen as one immutable value: app bar, page data,
 * paged tiles, quick filters and the sort and filter bottom sheets. getInitialState builds the
 * starting value. The caller supplies only the quick filter state, and every other part gets an
 * empty or default value.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.compose.runtime.mutableStateOf

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterContentState
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState

import kotlinx.coroutines.flow.emptyFlow

/**
 * Equality, hashing and copy come from these eight constructor properties, so every one of them
 * counts when two states are compared.
 */
data class AlgoliaProductListScreenState(
    val recompositionIndication: Int,
    val appbarContentState: AppBarContentState,
    val pageContentState: PageContentState,
    val productTilesContentState: ProductTilesContentState,
    val quickFilterContentState: QuickFilterContentState,
    val sortByBottomSheetState: SortByBottomSheetState,
    val filterByBottomSheetState: FilterByBottomSheetState,
    val shouldUseUpdatedCartIcon: Boolean,
) {
    companion object {
        /**
         * Arguments to AppBarContentState and PageContentState are passed by position, so they
         * must follow those constructors' parameter order. In PageContentState only three strings
         * are not empty: "0", "2147483647" (Int.MAX_VALUE as text) and "relevance". Each call
         * makes a new mutableStateOf(false), so two initial states never share that flag. The
         * emptyFlow gives collectors no pages and completes at once, and shouldUseUpdatedCartIcon
         * starts as false.
         */
        fun getInitialState(quickFiltersState: QuickFilterContentState): AlgoliaProductListScreenState =
            AlgoliaProductListScreenState(
                recompositionIndication = 0,
                appbarContentState =
                    AppBarContentState(
                        "",
                        "",
                        0,
                        0,
                        "",
                        "",
                        null,
                        mutableStateOf(false),
                    ),
                pageContentState =
                    PageContentState(
                        "",
                        emptyList(),
                        "",
                        "",
                        "",
                        "",
                        "0",
                        "2147483647",
                        "relevance",
                        "",
                        "",
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        "",
                    ),
                productTilesContentState =
                    ProductTilesContentState(
                        productSearchPageFlow = emptyFlow(),
                    ),
                quickFilterContentState = quickFiltersState,
                sortByBottomSheetState = SortByBottomSheetState.initialState,
                filterByBottomSheetState = FilterByBottomSheetState.initialState,
                shouldUseUpdatedCartIcon = false,
            )
    }
}
