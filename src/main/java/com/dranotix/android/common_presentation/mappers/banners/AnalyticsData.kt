/*
 * Holds product lists keyed by component uid, plus optional promo-banner analytics; by default the
 * map is empty and the banner is null.
 */
package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.enities.MafAnalyticsPromoBanner

data class AnalyticsData(
    val products: Map<String, List<Product>> = emptyMap(),
    val promoBanners: MafAnalyticsPromoBanner? = null,
)
