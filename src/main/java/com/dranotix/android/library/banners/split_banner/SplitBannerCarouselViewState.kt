/*
 * Wraps the product tile states for a split banner's carousel.
 */
package com.dranotix.android.library.banners.split_banner

import com.dranotix.android.library.banners.product.ProductTileViewState

data class SplitBannerCarouselViewState(
    val products: List<ProductTileViewState>,
)
