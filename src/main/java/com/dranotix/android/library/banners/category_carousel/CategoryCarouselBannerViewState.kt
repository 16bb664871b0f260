/*
 * Pairs a banner header state with a list of category tile states.
 */
package com.dranotix.android.library.banners.category_carousel

import com.dranotix.android.library.banners.header.BannerHeaderViewState

/**
 * Data-class equality compares the header and each tile in list order.
 */
data class CategoryCarouselBannerViewState(
    val headerState: BannerHeaderViewState,
    val categories: List<CategoryTileViewState>
)
