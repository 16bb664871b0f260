/*
 * Declares analytics reporting for banners: setLoadedData supplies the banners and products that
 * the event methods and getPromoParams look up, and clearVisitedBannerIds resets which banner
 * views count as already reported.
 */
package com.dranotix.android.packeges.home.analytics

import com.dranotix.android.common_presentation.mappers.banners.UiWithAnalytics
import com.dranotix.android.navigation.product.ProductListPromoParams

interface HomeAnalyticsSender {

    fun setLoadedData(data: List<UiWithAnalytics>)

    fun viewPromotionEvent(bannerId: String)

    fun selectPromotionEvent(navigationCode: String)

    fun addToWishListEvent(productCode: String, bannerTitle: String)

    fun viewItemListEvent(bannerTitle: String, bannerId: String)

    fun selectItemEvent(bannerId: String, bannerTitle: String, productCode: String)

    fun getPromoParams(navigationCode: String): ProductListPromoParams?

    fun clearVisitedBannerIds()
}
