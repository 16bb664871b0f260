/*
 * Holds one tile's title, image URL and title colour, which the tile reads as a packed ARGB int.
 */
package com.dranotix.android.library.banners.style_edits

data class StyleEditsTileViewState(
    val titleText: String,
    val imageUrl: String,
    val titleColor: Int,
)
