package com.dranotix.android.library.banners.wide

import androidx.compose.ui.graphics.Color
import com.dranotix.android.library.banners.alignment.ContentAlignment

/**
 * Represents all the core details required to display banner related content.
 */
data class WideBannerState(
    val header: String,
    val headerColor: Color,
    val headerAlignment: ContentAlignment,
    val content: String,
    val contentColor: Color,
    val contentAlignment: ContentAlignment,
    val backgroundImageUrl: String?,
    val backgroundColor: Color,
    val backgroundAlignment: ContentAlignment,
)
