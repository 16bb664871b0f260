package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

/**
 * Interface to handle and manage various events related to product listing on the Algolia screen.
 */
sealed interface AlgoliaProductListScreenEvent {

    /**
     * Event representing a change in wishlist status for an Algolia product based on [productCode].
     * @param productCode The product's unique identifier.
     * @param action The action to be performed, either adding or removing the product from the wishlist.
     * @param state The [WishlistIconViewState] representing the new state of the wishlist icon.
     */
    data class ChangeAlgoliaProductInWishlist(
        val productCode: String,
        val action: Action,
        val state: WishlistIconViewState,
    ) : AlgoliaProductListScreenEvent {
        /**
         * Enum class representing the available actions for adding or removing a product from the wishlist.
         */
        enum class Action {
            /**
             * Only these two actions exist, so a Kotlin when expression over Action is exhaustive
             * with two branches and needs no else; adding a constant makes every such expression
             * fail to compile until it handles the new case.
             */
            ADD,
            /**
             * Renaming a constant changes its name and valueOf lookup, and reordering changes its
             * ordinal, so any value stored or compared by name or ordinal would stop matching.
             */
            REMOVE,
        }
    }

    /**
     * Event indicating that the screen is being disposed.
     */
    data object Dispose : AlgoliaProductListScreenEvent

    /**
     * Event initializing the screen with the given search, category, brand, sort and deep link parameters.
     */
    data class Initialize(
        val gender: String,
        val brandCode: String,
        val brandNames: List<String>,
        val query: String,
        val categoryCode: String,
        val categoryName: String,
        val sortCode: String,
        val sortName: String = "",
        val indexName: String,
        val deepLinkCategories: List<String>,
        val deepLinkBrands: List<String>,
        val deepLinkGender: String,
    ) : AlgoliaProductListScreenEvent

    /**
     * Event representing a pagination refresh.
     */
    data object PaginationRefresh : AlgoliaProductListScreenEvent

    /**
     * Triggered when the user clicks on an Algolia product.
     * @param productCode The product's unique identifier.
     */
    data class AlgoliaProductClicked(val productCode: String) : AlgoliaProductListScreenEvent

    /**
     * Represents an event triggered by user interactions with banners on the Algolia UI screen.
     * @param event The event that occurred during the interaction with the banners.
     */
    data class OnBannerEvent(val event: BannersScreenEvent) : AlgoliaProductListScreenEvent

    /** Navigate up to the previous screen. */
    data object NavigateBack : AlgoliaProductListScreenEvent

    /** Event indicating a quick filter item has been scrolled. */
    data object QuickFilterItemScrolled : AlgoliaProductListScreenEvent

    /** Event clearing the price filter from the quick filter. */
    data object QuickFilterPriceFilterClear : AlgoliaProductListScreenEvent

    /** Event triggered when a filter is selected from the quick filter. */
    data class QuickfilterFilterSelected(val code: String) : AlgoliaProductListScreenEvent

    /** Navigate to the shopping bag screen. */
    data object NavigateToShoppingBag : AlgoliaProductListScreenEvent

    /** Navigate to the "FilterBy" screen. */
    data object NavigateToFilterBy : AlgoliaProductListScreenEvent

    /** Navigate to the "SortBy" screen. */
    data object NavigateToSortBy : AlgoliaProductListScreenEvent

    /**
     * Represents an event triggered by user interactions with the FilterBy bottom sheet.
     * @param event The event that occurred during the interaction with the FilterBy bottom sheet.
     */
    data class FilterByBottomSheetEvent(
        val event: com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent,
    ) : AlgoliaProductListScreenEvent

    /**
     * Represents an event triggered by user interactions with the SortBy bottom sheet.
     * @param event The event that occurred during the interaction with the SortBy bottom sheet.
     */
    data class SortByBottomSheetEvent(
        val event: com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetEvent,
    ) : AlgoliaProductListScreenEvent
}
