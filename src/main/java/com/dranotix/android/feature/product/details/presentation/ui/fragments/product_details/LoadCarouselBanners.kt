/*
 * Builds carousel banners from CMS components. If the first component uses the product-carousel
 * template, it gives at most one banner; otherwise all components and the product go to
 * getAlgonomyProductCarouselBannerList.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.enums.cms.ComponentTemplate
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner

internal suspend fun ProductDetailViewModel.loadCarouselBanners(
    components: List<ComponentWsDTO>,
    product: Product,
): List<ProductCarouselBanner> {
    // Only the first component is checked, and an empty list makes first() throw.
    return if (components.first().template == ComponentTemplate.PRODUCT_CAROUSEL.id)
        listOfNotNull(onGetProductCarousel(components.first()))
    else
        getAlgonomyProductCarouselBannerList(components, product)
}
