/*
 * Holds a product carousel's view state, the navigation target for its action, and the product
 * codes it shows, with optional grid data keyed by those codes.
 */
package com.dranotix.android.common_presentation.entities

import com.dranotix.android.library.banners.product.ProductBannerViewState
import com.dranotix.android.navigation.cms.CMSNavigationEntity

data class ProductCarouselBanner(
    val id: String,
    val actionNavigation: CMSNavigationEntity,
    val productCodes: List<String>,
    val bannerState: ProductBannerViewState,
    val productCodeToAlgonomyGridMap: Map<String, AlgonomyGrid>? = null,
)
