/*
 * Tracks product-list analytics for Product items through AnalyticsTracker, holding state across
 * calls on one screen. Banners registered via setBanners are searched by the promotion events and
 * getPromoParams. Each batch given to viewItemListEvent is appended to allProducts, whose indexes
 * are the positions reported on select and wishlist events. The list id and name set in
 * viewItemListEvent are reused by later events, so that call should come before selections. The
 * category code is kept separately and becomes the list id again on every non-search page.
 */
package com.dranotix.android.feature.product.list.domain.analytics

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.extensions.titlecase
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.mappers.banners.BannersUiToAnalyticsPromoMapper
import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.AnalyticsPromoBanner
import com.dranotix.android.library.analytics_tracker.enities.MafAnalyticsPromoBanner
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper
import java.util.Locale
import javax.inject.Inject

/**
 * Fixed list name and id used for search-result pages.
 */
private const val ANALYTICS_PRODUCT_LIST_VIEW_ITEM_LIST_NAME = "Search Page"

private const val ANALYTICS_PRODUCT_LIST_VIEW_ITEM_LIST_ID = "search-page"

class ProductListAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val productListToItemMapper: ProductListToAnalyticsItemsMapper,
    private val productToSelectItemEventMapper: ProductToSelectItemEventMapper,
    private val productWithParamsToItemMapper: ProductWithParamsToAnalyticsItemMapper,
    private val promoBannerMapper: BannersUiToAnalyticsPromoMapper,
    private val promoParams: AnalyticsPromoParams?,
) : ProductListAnalyticsSender {

    private var itemListId: String? = null
    /**
     * Kept apart from itemListId because search pages overwrite that field; non-search pages
     * rebuild itemListId from this value.
     */
    private var categoryCode: String? = null
    private var itemListName: String? = null
    private var selectedProductIndex: Int? = null
    /**
     * Banner ids already reported as ViewPromotion; only clearVisitedBannerIds empties it.
     */
    private val visitedBannerIds: MutableSet<String> = LinkedHashSet()

    /**
     * Each setBanners call appends to this list and it is never cleared, so find returns the
     * earliest matching banner.
     */
    private val saleBanners = mutableListOf<MafAnalyticsPromoBanner>()
    private val allProducts = mutableListOf<Product>()

    override fun setBanners(banners: Map<Int, BannerUiEntity>) {
        // Entries that are not AnalyticsPromoBanner are dropped, and the map key becomes
        // creativeSlot: key 2 is reported as slot "2".
        val promoBanners = banners
            .mapNotNull { (index, banner) ->
                (banner as? AnalyticsPromoBanner)?.let {
                    promoBannerMapper.map(it).copy(creativeSlot = index)
                }
            }
        saleBanners.addAll(promoBanners)
    }

    override fun setCategoryCode(code: String) {
        categoryCode = code
        itemListId = code
    }

    override fun viewPromotionEvent(bannerId: String) {
        if (visitedBannerIds.contains(bannerId)) {
            return
        }
        // The id is marked before the lookup, so an id with no registered banner is also
        // suppressed until the set is cleared.
        visitedBannerIds.add(bannerId)
        val banner = saleBanners.find { it.id == bannerId } ?: return
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.ViewPromotion(
                promotionId = banner.id,
                promotionName = banner.name,
                creativeName = banner.creativeName,
                creativeSlot = banner.creativeSlot.toString(),
                items = emptyList(),
            )
        )
    }

    override fun selectPromotionEvent(navigationCode: String) {
        // Nothing is sent when no registered banner has this navigation code.
        saleBanners.find { it.navigationCode == navigationCode }?.let {
            analyticsTracker.trackEvent(
                MafAnalyticsEvent.SelectPromotion(
                    promotionId = it.id,
                    promotionName = it.name,
                    creativeName = it.creativeName,
                    creativeSlot = it.creativeSlot.toString(),
                )
            )
        }
    }

    override fun viewItemListEvent(
        categoryName: String,
        pageType: Enums.ProductListPageType,
        products: List<Product>,
    ) {
        // Search pages use the fixed name and id. Otherwise the title-cased name is set first,
        // because the slug below is built from it.
        if (pageType == Enums.ProductListPageType.FROM_SEARCH_PAGE) {
            itemListName = ANALYTICS_PRODUCT_LIST_VIEW_ITEM_LIST_NAME
            itemListId = ANALYTICS_PRODUCT_LIST_VIEW_ITEM_LIST_ID
        } else {
            itemListName = categoryName.titlecase()
        }
        // This is the count before the batch is added. With 20 products already tracked, this
        // batch is mapped with offset 20, the same index indexOf later gives its first product if
        // that product is new.
        val indexOffset = allProducts.size
        allProducts.addAll(products)
        // Category pages use the code from setCategoryCode, else a slug of the name. Lowercasing uses
        // Locale.ROOT and only spaces are replaced: "Search Page" becomes "search-page".
        if (pageType != Enums.ProductListPageType.FROM_SEARCH_PAGE) {
            itemListId = categoryCode ?: itemListName?.lowercase(Locale.ROOT)?.replace(' ', '-')
        }

        // Currency is taken from the first product's price; an empty batch or a missing price
        // falls back to "AED".
        val currency = products.firstOrNull()?.price?.currencyIso ?: "AED"
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.ViewItemList(
                itemListId = itemListId,
                itemListName = itemListName,
                currency = currency,
                items = productListToItemMapper.map(itemListId, itemListName, products, indexOffset, promoParams),
            )
        )
    }

    override fun selectItemEvent(product: Product) {
        // indexOf uses equality and yields the first match, or -1 for a product not in any tracked
        // batch.
        selectedProductIndex = allProducts.indexOf(product)
        analyticsTracker.trackEvent(
            productToSelectItemEventMapper.map(
                product,
                AnalyticsListParams(
                    index = selectedProductIndex,
                    listId = itemListId,
                    listName = itemListName,
                ),
                promoParams,
            )
        )
    }

    override fun addToWishlistEvent(product: Product) {
        // Price and currency may be null here and are passed on as null.
        val index = allProducts.indexOf(product)
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.AddToWishlist(
                currency = product.price?.currencyIso,
                value = product.price?.value,
                items = listOf(
                    productWithParamsToItemMapper.map(
                        AnalyticsListParams(
                            index = index,
                            listId = itemListId,
                            listName = itemListName,
                        ),
                        product,
                    )
                ),
            )
        )
    }

    /**
     * Built from the first banner with this navigation code, separate from the injected
     * promoParams; returns null if none matches.
     */
    override fun getPromoParams(navigationCode: String): AnalyticsPromoParams? {
        return saleBanners.find { it.navigationCode == navigationCode }
            ?.let { AnalyticsPromoParams(it.id, it.name, it.creativeName, it.creativeSlot.toString()) }
    }

    /**
     * Lets each banner id send one more ViewPromotion.
     */
    override fun clearVisitedBannerIds() {
        visitedBannerIds.clear()
    }
}
