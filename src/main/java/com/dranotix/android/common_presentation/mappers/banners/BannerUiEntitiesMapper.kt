package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.entities.BannerUiEntity

internal fun List<BannerUiEntity>.toBannerWithProducts(
    uid: String? = null,
    products: List<Product>? = null
): BannersUiWithProducts =
    if (uid != null && products != null)
        BannersUiWithProducts(this, mapOf(uid to products))
    else
        BannersUiWithProducts(bannerList = this)


internal fun List<BannerUiEntity>.toBannerWithProducts(
    productsMap: Map<String, List<Product>>,
): BannersUiWithProducts = BannersUiWithProducts(bannerList = this, products = productsMap)

/**
 * A null banner gives null; otherwise it becomes a one-item list with empty analytics data.
 */
internal fun BannerUiEntity?.toUiWithAnalytics(): UiWithAnalytics? = this?.let {
    UiWithAnalytics(uiList = listOf(this), analyticsData = AnalyticsData())
}
