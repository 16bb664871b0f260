/*
 * Declares the landing page analytics operations: caching loaded banner products, then reporting
 * list views, item selections and wishlist additions by banner and product code.
 */
package com.dranotix.android.feature.landing.page.presentation.analytics

import com.dranotix.android.common_presentation.mappers.banners.UiWithAnalytics

interface LandingPageAnalyticsSender {
    fun setLoadedData(data: List<UiWithAnalytics>)
    fun viewItemListEvent(bannerTitle: String, bannerId: String)
    fun selectItemEvent(bannerId: String, productCode: String)
    fun addToWishListEvent(productCode: String)
    fun clearVisitedBannerIds()
}
