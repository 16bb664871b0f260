/*
 * Bundles everything the product list screen shows (app bar, pagination, product tiles, quick
 * filters, the sort and filter sheets, and two flags) into one immutable value, with a companion
 * factory for the starting state. A new state is made from an old one through the data class copy,
 * since no field can be changed in place.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterContentState
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState

import kotlinx.coroutines.flow.emptyFlow

/**
 * Equality and hashCode cover every constructor field, so a copy that only bumps
 * recompositionIndication is still not equal to the previous state.
 */
data class ProductListScreenState(
    val recompositionIndication:Int,
    val appbarContentState: AppBarContentState,
    val productPaginationContentState: ProductPaginationContentState,
    val productTilesContentState: ProductTilesContentState,
    val quickFilterContentState: QuickFilterContentState,
    val sortByBottomSheetState: SortByBottomSheetState,
    val filterByBottomSheetState: FilterByBottomSheetState,
    val shouldUseAlgoliaPlp: Boolean,
    val shouldUseUpdatedCartIcon: Boolean,
) {
    companion object {
        /**
         * Only the quick filter state comes from the caller. Everything else starts blank: empty
         * texts, zero counts, no background image, a collapsed description, "relevance" as the
         * third pagination argument, an empty tiles flow, the sheets' own initial states, and both
         * flags false.
         */
        fun getInitialState(quickFiltersState: QuickFilterContentState):ProductListScreenState {
            // Each call makes a new categoryDescriptionExpanded MutableState, so separate initial states never
            // share it, but copy() of one state keeps the same loader instance.
            return ProductListScreenState(
                recompositionIndication=0,
                appbarContentState = AppBarContentState(
                    categoryName = "",
                    categoryItemsCount = 0,
                    cartItemsCount = 0,
                    cartItemsBadge = "",
                    categoryDescription = "",
                    categoryBackgroundImageUrl = null,
                    categoryDescriptionExpanded = mutableStateOf(false),
                ),
                productPaginationContentState = ProductPaginationContentState("", "", "relevance", "",Enums.ProductListPageType.FROM_CMS),
                productTilesContentState = ProductTilesContentState(emptyFlow()),
                quickFilterContentState = quickFiltersState,
                sortByBottomSheetState = SortByBottomSheetState.initialState,
                filterByBottomSheetState = FilterByBottomSheetState.initialState,
                shouldUseAlgoliaPlp = false,
                shouldUseUpdatedCartIcon = false,
            )
        }
    }
}
