/*
 * Immutable category banner values, holding its tiles as TopCategoriesTileViewState entries.
 */
package com.dranotix.android.library.banners.top_categories

data class TopCategoriesBannerState(
    val title: String,
    val content: String,
    val backgroundColor: Int,
    val tiles: List<TopCategoriesTileViewState>,
)
