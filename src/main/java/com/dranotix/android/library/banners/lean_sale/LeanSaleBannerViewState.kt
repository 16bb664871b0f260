/*
 * Holds a lean sale banner's text, link, integer colour values, and an optional background image
 * URL and colour.
 */
package com.dranotix.android.library.banners.lean_sale

data class LeanSaleBannerViewState(
    val title: String,
    val content: String,
    val link: String,
    val linkColor: Int,
    val underlineColor: Int,
    val textColor: Int,
    val backgroundImageUrl: String?,
    val backgroundColor: Int?
)
