/*
 * Pairs one banner with optional analytics promo data and converts the pair into a UiWithAnalytics
 * holding a one-banner list and that promo, which may be null.
 */
package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.library.analytics_tracker.enities.MafAnalyticsPromoBanner

internal data class BannerUiWithAnalytics(
    val banner: BannerUiEntity,
    val promoBanner: MafAnalyticsPromoBanner? = null
) {

    fun toUiWithAnalytics(): UiWithAnalytics {
        return UiWithAnalytics(listOf(banner), AnalyticsData(promoBanners = promoBanner))
    }
}
