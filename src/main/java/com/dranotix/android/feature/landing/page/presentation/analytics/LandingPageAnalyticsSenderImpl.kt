/*
 * Turns landing-page interactions into tracker events, using products cached per banner component
 * uid by setLoadedData. setLoadedData must run first, because each event method returns silently
 * when it cannot find a product. viewItemListEvent stores the current list name and id in fields
 * that later select and wishlist events reuse. It reports each banner at most once, until
 * clearVisitedBannerIds empties the visited set.
 */
package com.dranotix.android.feature.landing.page.presentation.analytics

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.titlecase
import com.dranotix.android.common_presentation.mappers.banners.UiWithAnalytics
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.extensions.getProductByCode
import com.dranotix.android.library.analytics_tracker.extensions.getRelatedProducts
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper

import java.util.Locale

import javax.inject.Inject

class LandingPageAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val productListToItemMapper: ProductListToAnalyticsItemsMapper,
    private val productWithParamsToItemMapper: ProductWithParamsToAnalyticsItemMapper,
    private val productToSelectItemEventMapper: ProductToSelectItemEventMapper
) : LandingPageAnalyticsSender {

    /**
     * Set only by viewItemListEvent, so select and wishlist events carry the most recently viewed
     * list, and null before any list view.
     */
    private var itemListId: String? = null
    private var itemListName: String? = null
    private var selectedProductIndex: Int? = null
    private val visitedBannerIds = mutableSetOf<String>()
    private val productsByComponentUid = mutableMapOf<String, List<Product>>()

    override fun setLoadedData(data: List<UiWithAnalytics>) {
        data.forEach {
            // putAll merges, so a later component with the same uid replaces the earlier products,
            // and entries are never removed.
            productsByComponentUid.putAll(it.analyticsData.products)
        }
    }

    override fun addToWishListEvent(productCode: String) {
        val productToAddToWishList = productsByComponentUid.getProductByCode(productCode)
        if (productToAddToWishList != null) {
            // indexOf yields -1 when the product is not in the related list.
            val productIndex = productsByComponentUid.getRelatedProducts(productCode).indexOf(productToAddToWishList)
            val analyticsParams = AnalyticsListParams(productIndex, itemListId, itemListName)
            val analyticsItem = productWithParamsToItemMapper.map(analyticsParams, productToAddToWishList)
            analyticsTracker.trackEvent(
                MafAnalyticsEvent.AddToWishlist(
                    currency = productToAddToWishList.price?.currencyIso,
                    value = productToAddToWishList.price?.value,
                    listOf(
                        analyticsItem
                    )
                )
            )
        }
    }

    override fun viewItemListEvent(bannerTitle: String, bannerId: String) {
        if (bannerId in visitedBannerIds)
            return
        // The id is marked before the product lookup, so a banner with no cached products is also
        // not retried until the set is cleared.
        visitedBannerIds.add(bannerId)
        val productList = productsByComponentUid[bannerId] ?: return
        itemListName = bannerTitle.titlecase()
        // Only spaces are replaced, so a title-cased name "Summer Deals" gives the id
        // "summer-deals".
        itemListId = itemListName?.lowercase(Locale.ROOT)?.replace(' ', '-')
        // The currency comes from the first product only and falls back to "AED" when the list is
        // empty or that product lacks a price or currency.
        val currency = productList.firstOrNull()?.price?.currencyIso ?: "AED"
        val analyticsItems = productListToItemMapper.map(itemListId, itemListName, productList)
        analyticsTracker.trackEvent(MafAnalyticsEvent.ViewItemList(itemListId, itemListName, currency, analyticsItems))
    }

    override fun selectItemEvent(bannerId: String, productCode: String) {
        val productList = productsByComponentUid[bannerId] ?: return
        val product = productList.firstOrNull { it.code == productCode } ?: return
        // The index is zero-based and points to the first product with that code in this banner's
        // list.
        selectedProductIndex = productList.indexOf(product)
        val listParams = AnalyticsListParams(selectedProductIndex, itemListId, itemListName)
        val selectItemEvent = productToSelectItemEventMapper.map(product, listParams)
        analyticsTracker.trackEvent(selectItemEvent)
    }
    override fun clearVisitedBannerIds() {
        visitedBannerIds.clear()
    }
}
