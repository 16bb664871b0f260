/*
 * Declares the closed set of events a product list screen can send: objects when an event carries
 * no data, data classes when it does. Because the interface is sealed, a when over these events
 * can be exhaustive without an else branch. Bottom sheet and banner events are wrapped, not
 * redeclared, so their own types stay separate.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterTileViewState
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent as FilterByEvent
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetEvent as SortByEvent

sealed interface ProductListScreenEvent {

    /**
     * sortName defaults to empty, so it is the only parameter a caller may omit.
     */
    data class Initialize(
        val categoryCode: String,
        val categoryQuery: String,
        val sortCode: String,
        val sortName: String = "",
        val productListPageType: Enums.ProductListPageType,
    ) : ProductListScreenEvent

    object PaginationRefresh : ProductListScreenEvent

    data class FilterSelected(
        val category: QuickFilterTileViewState.DynamicItem,
    ) : ProductListScreenEvent

    data class ProductClicked(
        val productCode: String,
    ) : ProductListScreenEvent

    /**
     * Each event carries the product code, the requested action and an icon view state.
     */
    data class ChangeProductInWishlist(
        val productCode: String,
        val action: Action,
        val state: WishlistIconViewState,
    ) : ProductListScreenEvent {

        enum class Action { ADD, REMOVE }
    }

    object NavigateBack : ProductListScreenEvent

    object NavigateToShoppingBag : ProductListScreenEvent

    object NavigateToSortBy : ProductListScreenEvent

    object NavigateToFilterBy : ProductListScreenEvent

    object Dispose : ProductListScreenEvent

    /**
     * Import aliases keep these wrappers from clashing with the wrapped types, which share their
     * simple names.
     */
    data class SortByBottomSheetEvent(
        val event: SortByEvent
    ) : ProductListScreenEvent

    data class FilterByBottomSheetEvent(
        val event: FilterByEvent
    ) : ProductListScreenEvent

    object QuickFilterItemScrolled : ProductListScreenEvent

    data class OnBannerEvent(
        val event: BannersScreenEvent
    ) : ProductListScreenEvent
}
