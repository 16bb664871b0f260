/*
 * Same contract as the Algolia sender, but typed for Product. Callers register banners and a
 * category code, then report list views, item selections, wishlist additions, and promotion views
 * or taps. getPromoParams returns a banner's promo fields by navigation code.
 */
package com.dranotix.android.feature.product.list.domain.analytics

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams

interface ProductListAnalyticsSender {
    fun getPromoParams(navigationCode: String): AnalyticsPromoParams?
    fun setBanners(banners: Map<Int, BannerUiEntity>)
    fun setCategoryCode(code: String)
    fun addToWishlistEvent(product: Product)
    fun viewItemListEvent(
        categoryName: String,
        pageType: Enums.ProductListPageType,
        products: List<Product>,
    )
    fun selectItemEvent(product: Product)
    fun selectPromotionEvent(navigationCode: String)
    fun clearVisitedBannerIds()
    fun viewPromotionEvent(bannerId: String)
}
