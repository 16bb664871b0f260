package com.dranotix.android.common_presentation.delegates.banners

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product

/*************************************************************************************************************************
 *                   ********************    PRODUCT CAROUSEL BANNER DELEGATE -- INTERFACE SUMMARY         *****************
 *
 *
 *    The delegate extends the capability of the product carousel banner.
 *    It uses the component received from the web service to retrieve a list of products, by category
 *  or else by code, to be displayed in the carousel.
 *
 *
 *************************************************************************************************************************/
interface ProductCarouselBannerDelegate {

    /**
     * Suspends, so it must be called from a coroutine. The returned list may be empty, and the
     * carousel then has no products to show.
     */
    suspend fun getProductTiles(
        component: ComponentWsDTO
    ): List<Product>
}
