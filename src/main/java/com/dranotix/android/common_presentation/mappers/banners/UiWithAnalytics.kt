/*
 * Holds banners for display together with their analytics data. EMPTY has no banners and a default
 * AnalyticsData.
 */
package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.common_presentation.entities.BannerUiEntity

data class UiWithAnalytics(
    val banners: List<BannerUiEntity>,
    val analyticsData: AnalyticsData
) {
    companion object {
        val EMPTY = UiWithAnalytics(emptyList(), AnalyticsData())
    }
}
