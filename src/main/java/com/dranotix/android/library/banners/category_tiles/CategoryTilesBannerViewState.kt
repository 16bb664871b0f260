/*
 * Bundles what a category tiles banner displays: header text, a packed ARGB background colour and
 * its tiles.
 */
package com.dranotix.android.library.banners.category_tiles

import androidx.annotation.ColorInt
import com.dranotix.android.library.banners.category_carousel.CategoryTileViewState

data class CategoryTilesBannerViewState(
    val headerTitleText: String,
    @ColorInt val backgroundColor: Int,
    val categories: List<CategoryTileViewState>,
)
