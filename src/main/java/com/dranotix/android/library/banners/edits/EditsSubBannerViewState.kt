/*
 * Describes one sub-banner: background image URL, title, subtitle, link text and target URL, plus
 * colors, content alignment and a compact flag.
 */
package com.dranotix.android.library.banners.edits

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.dranotix.android.library.banners.alignment.ContentAlignment

data class EditsSubBannerViewState(
    val backgroundImageUrl: String,
    val title: String,
    val titleColor: Int = Color.Black.toArgb(),
    val subtitle: String,
    val subtitleColor: Int = Color.Black.toArgb(),
    val linkName: String,
    val url: String,
    val linkColor: Int = Color.Black.toArgb(),
    val underlineColor: Int = Color.Yellow.toArgb(),
    val contentAlignment: ContentAlignment = ContentAlignment.Center,
    val isCompact: Boolean = false,
)
