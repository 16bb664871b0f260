/*
 * Banner content as plain data: the ARGB Int colors default to white text on black, and a null
 * image URL selects the color.
 */
package com.dranotix.android.library.banners.broad_sale

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class BroadSaleBannerViewState(
    val titleText: String,
    val contentText: String,
    val textColor: Int = Color.White.toArgb(),
    val backgroundImageUrl: String?,
    val backgroundColor: Int = Color.Black.toArgb()
)
