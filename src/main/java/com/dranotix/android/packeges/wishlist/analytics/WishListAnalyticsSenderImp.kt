/*
 * Turns wishlist data into analytics events and hands each one to the AnalyticsTracker. The
 * add-to-cart event is built inline from one entry's product and price. The view-list and
 * select-item events both flatten the wishlist entries into a product list, tag it with the shared
 * saved-products list id and name, and pass it through injected mappers. No state is kept between
 * calls.
 */
package com.dranotix.android.packeges.wishlist.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper

import javax.inject.Inject

class WishListAnalyticsSenderImp @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val productToItemMapper: ProductToAnalyticsItemMapper,
    private val productListToAnalyticsItemsMapper: ProductListToAnalyticsItemsMapper,
    private val productToSelectItemEventMapper: ProductToSelectItemEventMapper
) : WishListAnalyticsSender {

    /**
     * Currency and value come from the product's price and are both null when there is no price;
     * the item list always holds exactly one element.
     */
    override fun addToCartEvent(entry: OrderEntry) {
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.AddToCart(
                currency = entry.product.price?.currencyIso,
                value = entry.product.price?.value,
                items = listOf(productToItemMapper.map(entry.product))
            )
        )
    }

    override fun viewItemListEvent(wishlist: Cart) {
        // A null entries list becomes an empty product list, so the event is still tracked, just
        // with no items.
        val products = wishlist.entries?.map { it.product } ?: emptyList()

        // initialIndex is 0 here, which matches the zero-based index that selectItemEvent computes
        // for the same list.
        val analyticsItems = productListToAnalyticsItemsMapper.map(
            listId = ANALYTICS_WISHLIST_VIEW_ITEM_LIST_ID,
            listName = ANALYTICS_WISHLIST_VIEW_ITEM_LIST_NAME,
            products = products,
            initialIndex = 0
        )
        // Currency is read from the first product only; if the list is empty or that product has
        // no price, "AED" is used.
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.ViewItemList(
                itemListId = ANALYTICS_WISHLIST_VIEW_ITEM_LIST_ID,
                itemListName = ANALYTICS_WISHLIST_VIEW_ITEM_LIST_NAME,
                currency = products.firstOrNull()?.price?.currencyIso ?: "AED",
                items = analyticsItems
            )
        )
    }

    override fun selectItemEvent(wishlist: Cart, productCode: String) {
        val products = wishlist.entries?.map { it.product } ?: emptyList()
        // Nothing is tracked when no product has this code; if several products share the code,
        // the first one is used.
        val product = products.firstOrNull { it.code == productCode } ?: return
        // index is the product's zero-based position in the flattened list, for example 2 for the
        // third entry.
        val params = AnalyticsListParams(
            listId = ANALYTICS_WISHLIST_VIEW_ITEM_LIST_ID,
            listName = ANALYTICS_WISHLIST_VIEW_ITEM_LIST_NAME,
            index = products.indexOf(product)
        )
        val analyticsEvent = productToSelectItemEventMapper.map(product, params)
        analyticsTracker.trackEvent(analyticsEvent)
    }

}
