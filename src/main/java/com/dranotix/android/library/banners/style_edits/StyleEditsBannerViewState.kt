/*
 * Holds the header text and the list of tile states for one style edits banner.
 */
package com.dranotix.android.library.banners.style_edits

data class StyleEditsBannerViewState(
    val headerText: String,
    val tiles: List<StyleEditsTileViewState>,
)
