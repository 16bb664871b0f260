/*
 * Immutable tile data: title text, title color as ARGB int, image URL.
 */
package com.dranotix.android.library.banners.category_carousel

import androidx.annotation.ColorInt

data class CategoryTileViewState(
    val title: String,
    @ColorInt val titleColor: Int,
    val imageUrl: String
)
