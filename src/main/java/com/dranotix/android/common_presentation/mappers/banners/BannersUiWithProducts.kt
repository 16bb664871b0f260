/*
 * Pairs banner UI entities with optional product lists keyed by string and turns them into a
 * UiWithAnalytics result, which carries the banners for display and the data for analytics
 * tracking.
 */
package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.library.analytics_tracker.enities.AnalyticsPromoBanner
import com.dranotix.android.library.analytics_tracker.enities.MafAnalyticsPromoBanner

internal data class BannersUiWithProducts(
    val banners: List<BannerUiEntity>,
    val products: Map<String, List<Product>>? = null
) {

    /**
     * A null products map becomes an empty map. Only the first banner is checked for promo
     * analytics, so an empty banner list gives a null promoBanners.
     */
    fun toUiWithAnalytics() = UiWithAnalytics(
        banners = banners,
        analyticsData = AnalyticsData(
            products = products.orEmpty(),
            promoBanners = banners.firstOrNull()?.toBannerWithAnalytics()
        )
    )

    /**
     * Returns null unless the banner also implements AnalyticsPromoBanner. The banner's name fills
     * both name and creativeName.
     */
    private fun BannerUiEntity.toBannerWithAnalytics(): MafAnalyticsPromoBanner? =
        (this as? AnalyticsPromoBanner)?.let {
            MafAnalyticsPromoBanner(
                name = it.name,
                id = it.id,
                navigationCode = it.navigationCode,
                creativeName = it.name
            )
        }
}
