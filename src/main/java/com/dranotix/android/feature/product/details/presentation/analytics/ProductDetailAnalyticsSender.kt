/*
 * Declares the analytics contract for the product details screen: single-product events, banner
 * list views and selections, and the loaded banner products and visited-banner state that the list
 * events rely on.
 */
package com.dranotix.android.feature.product.details.presentation.analytics

import com.dranotix.android.common.domain.entities.feature.product.Product

interface ProductDetailAnalyticsSender {
    fun updateProductDetails(product: Product)
    fun viewItemEvent(product: Product)
    fun addToCartEvent(product: Product)
    fun addToWishlistEvent(product: Product)
    fun viewItemListEvent(bannerTitle: String, bannerId: String)
    fun selectItemEvent(bannerId: String, productCode: String)
    fun clearVisitedBannerIds()
    fun setLoadedData(productsByUid: Map<String, List<Product>>)
}
