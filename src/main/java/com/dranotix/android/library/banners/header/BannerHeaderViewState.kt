/*
 * Holds the header's title and link text with their colours as packed ARGB ints, which default to
 * black.
 */
package com.dranotix.android.library.banners.header

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class BannerHeaderViewState(
    val title: String,
    @ColorInt val titleColor: Int = Color.Black.toArgb(),
    val linkName: String,
    @ColorInt val linkColor: Int = Color.Black.toArgb(),
)
