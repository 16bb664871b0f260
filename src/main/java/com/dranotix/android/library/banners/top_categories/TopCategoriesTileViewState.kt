/*
 * Immutable values for one category tile; every field is non-null, colours as Int.
 */
package com.dranotix.android.library.banners.top_categories

data class TopCategoriesTileViewState(
    val imageUrl: String,
    val headline: String,
    val headlineColor: Int,
    val linkName: String,
    val linkNameColor: Int,
    val templateColor: Int,
)
