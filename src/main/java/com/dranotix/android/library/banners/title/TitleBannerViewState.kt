/*
 * Title banner text with ARGB color ints. Both colors default to white.
 */
package com.dranotix.android.library.banners.title

import android.graphics.Color

data class TitleBannerViewState(
    val title: String,
    val titleColor: Int = Color.WHITE,
    val description: String = "",
    val descriptionColor: Int = Color.WHITE,
)
