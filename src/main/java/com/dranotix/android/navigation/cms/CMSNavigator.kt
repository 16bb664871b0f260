/*
 * Navigates from CMS content. The entity overload carries the same fields as the string overload,
 * and both accept optional promo parameters.
 */
package com.dranotix.android.navigation.cms

import com.dranotix.android.navigation.product.ProductListPromoParams

interface CMSNavigator {

    fun navigateFromCMS(
        type: String,
        code: String,
        componentTitleName: String = "",
        isSelectPromotionClick: Boolean = false,
        promoParams: ProductListPromoParams? = null,
    )

    fun navigateFromCMS(navigationEntity: CMSNavigationEntity, promoParams: ProductListPromoParams? = null)
    fun navigateToHomePage(category: String)
}
