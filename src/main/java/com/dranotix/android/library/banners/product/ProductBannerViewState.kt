/*
 * Pairs a banner header state with an ordered list of product tile states.
 */
package com.dranotix.android.library.banners.product

import com.dranotix.android.library.banners.header.BannerHeaderViewState

data class ProductBannerViewState(
    val bannerHeaderViewState: BannerHeaderViewState,
    val products: List<ProductTileViewState>
)
