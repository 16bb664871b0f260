/*
 * Sends Algolia product-list analytics through AnalyticsTracker and keeps per-screen state between
 * calls. setBanners fills saleBanners, which the promotion events and getPromoParams search.
 * setCategoryCode and viewItemListEvent set the list id and name that later select and wishlist
 * events reuse. Every shown product is appended to allProducts, so a product's reported position
 * is its index across all pages. Promotion views are sent once per banner id until
 * clearVisitedBannerIds resets them.
 */
package com.dranotix.android.feature.product.list.domain.analytics

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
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
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductListToAnalyticsItemsMapper
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductToSelectItemEventMapper
import com.dranotix.android.library.analytics_tracker.mapper.AlgoliaProductWithParamsToAnalyticsItemMapper
import javax.inject.Inject

/**
 * Fixed list name and id used for search-result pages instead of category values.
 */
private const val ANALYTICS_PRODUCT_LIST_VIEW_ITEM_LIST_NAME = "Search Page"

private const val ANALYTICS_PRODUCT_LIST_VIEW_ITEM_LIST_ID = "search-page"

internal class AlgoliaProductListAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val productListToItemMapper: AlgoliaProductListToAnalyticsItemsMapper,
    private val productToSelectItemEventMapper: AlgoliaProductToSelectItemEventMapper,
    private val productWithParamsToItemMapper: AlgoliaProductWithParamsToAnalyticsItemMapper,
    private val promoBannerMapper: BannersUiToAnalyticsPromoMapper,
    private val promoParams: AnalyticsPromoParams?,
) : AlgoliaProductListAnalyticsSender {

    /**
     * Set by setCategoryCode and overwritten with the search id on search pages; it is null until
     * one of these runs.
     */
    private var itemListId: String? = null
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
    private val allProducts = mutableListOf<AlgoliaProduct>()

    override fun setBanners(banners: Map<Int, BannerUiEntity>) {
        // Entries that are not AnalyticsPromoBanner are dropped, and the map key becomes
        // creativeSlot: a banner under key 3 is later reported with slot "3".
        val promoBanners = banners
            .mapNotNull { (index, banner) ->
                (banner as? AnalyticsPromoBanner)?.let {
                    promoBannerMapper.map(it).copy(creativeSlot = index)
                }
            }
        saleBanners.addAll(promoBanners)
    }

    override fun setCategoryCode(code: String) {
        itemListId = code
    }

    override fun viewPromotionEvent(bannerId: String) {
        if (visitedBannerIds.contains(bannerId)) {
            return
        }
        // The id is recorded before the lookup, so an id with no registered banner is also marked
        // visited and stays silent until clearVisitedBannerIds runs.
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
        products: List<AlgoliaProduct>,
    ) {
        // Search pages get the fixed name and id; other pages take the title-cased category name
        // and keep whatever itemListId was set earlier.
        if (pageType == Enums.ProductListPageType.FROM_SEARCH_PAGE) {
            itemListName = ANALYTICS_PRODUCT_LIST_VIEW_ITEM_LIST_NAME
            itemListId = ANALYTICS_PRODUCT_LIST_VIEW_ITEM_LIST_ID
        } else {
            itemListName = categoryName.titlecase()
        }
        // This is the count before the batch is added. After a first page of 20 products it is 20,
        // which matches what indexOf later returns for this batch's first product if that product
        // is new.
        val indexOffset = allProducts.size
        allProducts.addAll(products)

        // Currency comes from the first product only; an empty batch falls back to "AED" and the
        // event is still sent.
        val currency = products.firstOrNull()?.currency ?: "AED"
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.ViewItemList(
                itemListId = itemListId,
                itemListName = itemListName,
                currency = currency,
                items = productListToItemMapper.map(itemListId, itemListName, products, indexOffset, promoParams),
            )
        )
    }

    override fun selectItemEvent(product: AlgoliaProduct) {
        // indexOf matches by equality and gives the first occurrence, or -1 for a product never
        // passed to viewItemListEvent.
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

    override fun addToWishlistEvent(product: AlgoliaProduct) {
        // Uses the same position lookup as selectItemEvent; value and currency come from the
        // product itself.
        val index = allProducts.indexOf(product)
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.AddToWishlist(
                currency = product.currency,
                value = product.price,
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
     * Built from the first banner with this navigation code, independent of the injected
     * promoParams; returns null when none matches.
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
