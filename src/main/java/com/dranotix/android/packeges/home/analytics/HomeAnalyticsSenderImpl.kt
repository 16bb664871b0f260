/*
 * Turns loaded banner data into analytics events. setLoadedData must run first, because it fills
 * the promo banners and the product lists keyed by component uid that the event and lookup methods
 * read. A call whose id or code is not found there sends nothing. Both view events fire once per
 * id until clearVisitedBannerIds empties the shared set.
 */
package com.dranotix.android.packeges.home.analytics

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.titlecase
import com.dranotix.android.common_presentation.mappers.banners.UiWithAnalytics
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.MafAnalyticsPromoBanner
import com.dranotix.android.library.analytics_tracker.extensions.getProductByCode
import com.dranotix.android.library.analytics_tracker.extensions.getRelatedProducts
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper
import com.dranotix.android.navigation.product.ProductListPromoParams

import javax.inject.Inject

class HomeAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val productListToItemMapper: ProductListToAnalyticsItemsMapper,
    private val productWithParamsToItemMapper: ProductWithParamsToAnalyticsItemMapper,
    private val productToSelectItemEventMapper: ProductToSelectItemEventMapper
) : HomeAnalyticsSender {

    /**
     * Shared by both view events, so an id reported by one of them suppresses the other for the
     * same id.
     */
    private val visitedBannerIds = mutableSetOf<String>()
    /**
     * Never cleared: each load adds or replaces lists per key, so products from earlier loads
     * remain findable.
     */
    private val productsByComponentUid = mutableMapOf<String, List<Product>>()
    /**
     * This list is refilled on every setLoadedData call, so lookups return banners from the
     * latest load.
     */
    private val promoBanners = mutableListOf<MafAnalyticsPromoBanner>()

    /**
     * Overwritten from the latest banner title by the wishlist, item-list and select-item events.
     */
    private var itemListId: String? = null
    private var itemListName: String? = null
    private var selectedProductIndex: Int? = null

    /**
     * Only the banner list is reset here, and each entry contributes at most one promo banner.
     */
    override fun setLoadedData(data: List<UiWithAnalytics>) {
        promoBanners.clear()
        data.forEachIndexed { index, with ->
            with.analyticsData.products.forEach { data ->
                productsByComponentUid[data.key] = data.value
            }
            // The banner's position in the loaded list is used as its creative slot
            with.analyticsData.promoBanners?.let {
                promoBanners.add(it.copy(creativeSlot = index))
            }
        }
    }

    override fun viewPromotionEvent(bannerId: String) {
        // The id is recorded before the lookup, so a repeat call is ignored even if no banner
        // matched.
        if (visitedBannerIds.contains(bannerId)) return else visitedBannerIds.add(bannerId)
        promoBanners.firstOrNull { it.id == bannerId }?.let { banner ->
            analyticsTracker.trackEvent(
                MafAnalyticsEvent.ViewPromotion(
                    promotionId = banner.id,
                    promotionName = banner.name,
                    creativeName = banner.name,
                    creativeSlot = banner.creativeSlot.toString(),
                    items = emptyList()
                )
            )
        }
    }

    /**
     * Not deduplicated: each call sends an event for the first banner with this navigation code.
     */
    override fun selectPromotionEvent(navigationCode: String) {
        promoBanners.firstOrNull { it.navigationCode == navigationCode }?.let { banner ->
            analyticsTracker.trackEvent(
                MafAnalyticsEvent.SelectPromotion(
                    promotionId = banner.id,
                    promotionName = banner.name,
                    creativeName = banner.name,
                    creativeSlot = banner.creativeSlot.toString()
                )
            )
        }
    }

    override fun addToWishListEvent(productCode: String, bannerTitle: String) {
        itemListName = bannerTitle.titlecase()
        // For example, a name of "Top Picks" gives "top-picks"; both fields are set even if the
        // lookup below fails.
        itemListId = itemListName?.lowercase()?.replace(' ', '-')
        val product = productsByComponentUid.getProductByCode(productCode) ?: return
        // Position among the related products; indexOf gives -1 if the product is absent there.
        val index = productsByComponentUid.getRelatedProducts(productCode).indexOf(product)
        val item = productWithParamsToItemMapper.map(
            AnalyticsListParams(index, itemListId, itemListName), product
        )
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.AddToWishlist(
                currency = product.price?.currencyIso,
                value = product.price?.value,
                items = listOf(item)
            )
        )
    }

    override fun viewItemListEvent(bannerTitle: String, bannerId: String) {
        // The id is marked visited before the product check, so an id without products is not
        // retried.
        if (visitedBannerIds.contains(bannerId)) return else visitedBannerIds.add(bannerId)
        // The banner id serves as the key into the product map filled by setLoadedData.
        val products = productsByComponentUid[bannerId] ?: return
        itemListName = bannerTitle.titlecase()
        itemListId = itemListName?.lowercase()?.replace(' ', '-')
        // Currency falls back to a fixed code for an empty list or an unpriced first product.
        analyticsTracker.trackEvent(MafAnalyticsEvent.ViewItemList(
            itemListId = itemListId,
            itemListName = itemListName,
            currency = products.firstOrNull()?.price?.currencyIso ?: "AED",
            items = productListToItemMapper.map(itemListId, itemListName, products)
        ))
    }

    override fun selectItemEvent(bannerId: String, bannerTitle: String, productCode: String) {
        itemListName = bannerTitle.titlecase()
        itemListId = itemListName?.lowercase()?.replace(' ', '-')
        // Unlike viewItemListEvent, the name and id are already updated here even when no event is
        // sent.
        val products = productsByComponentUid[bannerId] ?: return
        val product = products.firstOrNull { it.code == productCode } ?: return
        selectedProductIndex = products.indexOf(product)
        val params = AnalyticsListParams(selectedProductIndex, itemListId, itemListName )
        analyticsTracker.trackEvent(
            productToSelectItemEventMapper.map(product, params)
        )
    }

    /**
     * Mirrors the id, name, creative name and slot values of the promotion events; null when no
     * banner has this code.
     */
    override fun getPromoParams(navigationCode: String): ProductListPromoParams? =
        promoBanners.firstOrNull { it.navigationCode == navigationCode }?.let {
            ProductListPromoParams(it.id, it.name, it.name, it.creativeSlot.toString())
        }

    /**
     * Lets both view events fire again for ids already reported.
     */
    override fun clearVisitedBannerIds() {
        visitedBannerIds.clear()
    }
}
