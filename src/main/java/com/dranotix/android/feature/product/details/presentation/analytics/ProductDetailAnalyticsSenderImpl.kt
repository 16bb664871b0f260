/*
 * Turns product-detail actions into analytics events sent through the tracker. View, add-to-cart
 * and add-to-wishlist events each map one product into a one-item list, with that product's price
 * currency and value. Banner events depend on state held in this instance. setLoadedData supplies
 * each banner's products by uid. viewItemListEvent fires once per banner id and records the list
 * id and name, which selectItemEvent then reuses. clearVisitedBannerIds resets the once-per-banner
 * guard.
 */
package com.dranotix.android.feature.product.details.presentation.analytics

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.titlecase
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper

import javax.inject.Inject

/** Tracks ViewItem, ViewItemList, SelectItem, AddToCart, AddToWishlist events. */
class ProductDetailAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val productToItemMapper: ProductToAnalyticsItemMapper,
    private val productListToItemMapper: ProductListToAnalyticsItemsMapper,
    private val productToSelectItemEventMapper: ProductToSelectItemEventMapper,
) : ProductDetailAnalyticsSender {
    /**
     * Position of the last selected product within its banner list; only selectItemEvent writes
     * it.
     */
    private var selectedProductIndex: Int? = null
    /**
     * Set by viewItemListEvent and read by selectItemEvent; null until a list view has been sent.
     */
    private var itemListId: String? = null
    private var itemListName: String? = null
    /**
     * Banner ids already passed to viewItemListEvent, so each banner's list view is sent at most
     * once until cleared.
     */
    private val visitedBannerIds = mutableSetOf<String>()
    private val productsByComponentUid = mutableMapOf<String, List<Product>>()

    /**
     * Merges rather than replaces: a repeated uid overwrites its list, and uids absent from the
     * new map are kept.
     */
    override fun setLoadedData(productsByUid: Map<String, List<Product>>) {
        productsByComponentUid.putAll(productsByUid)
    }

    override fun viewItemEvent(product: Product) {
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.ViewItem(
                currency = product.price?.currencyIso,
                value = product.price?.value,
                items = listOf(productToItemMapper.map(product)),
            ),
        )
    }

    override fun addToCartEvent(product: Product) {
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.AddToCart(
                currency = product.price?.currencyIso,
                value = product.price?.value,
                items = listOf(productToItemMapper.map(product)),
            ),
        )
    }

    override fun addToWishlistEvent(product: Product) {
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.AddToWishlist(
                currency = product.price?.currencyIso,
                value = product.price?.value,
                items = listOf(productToItemMapper.map(product)),
            ),
        )
    }

    override fun viewItemListEvent(bannerTitle: String, bannerId: String) {
        // The id is recorded before the products lookup, so a banner whose products are not loaded
        // yet is still marked visited and sends nothing until clearVisitedBannerIds runs.
        if (bannerId in visitedBannerIds) return
        visitedBannerIds.add(bannerId)

        val products = productsByComponentUid[bannerId] ?: return
        itemListName = bannerTitle.titlecase()
        // Example: an itemListName of "Summer Deals" yields the id "summer-deals".
        itemListId = itemListName?.lowercase()?.replace(' ', '-')
        // Currency comes from the first product's price and falls back to the fixed code when the
        // list is empty or that product has no price.
        val value = products.firstOrNull()?.price?.currencyIso ?: "AED"
        val items = productListToItemMapper.map(itemListId, itemListName, products)
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.ViewItemList(
                itemListId = itemListId,
                itemListName = itemListName,
                currency = value,
                items = items,
            ),
        )
    }

    override fun selectItemEvent(bannerId: String, productCode: String) {
        // Returns silently when the banner or the product code is unknown; the index is that of
        // the first product with a matching code.
        val products = productsByComponentUid[bannerId] ?: return
        val product = products.firstOrNull { it.code == productCode } ?: return
        selectedProductIndex = products.indexOf(product)

        // List id and name are whatever the last viewItemListEvent that found products set, which
        // may belong to another banner or still be null.
        analyticsTracker.trackEvent(
            productToSelectItemEventMapper.map(
                product,
                AnalyticsListParams(
                    index = selectedProductIndex,
                    listId = itemListId,
                    listName = itemListName,
                ),
            ),
        )
    }

    override fun updateProductDetails(product: Product) {
        // Pushes the mapped product into the tracker's shared event parameters instead of sending
        // an event.
        analyticsTracker.updateEventParameters(productToItemMapper.map(product))
    }

    override fun clearVisitedBannerIds() {
        visitedBannerIds.clear()
    }
}
