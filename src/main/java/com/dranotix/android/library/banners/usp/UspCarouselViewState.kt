/*
 * Immutable USP carousel settings: Int colours, Double animation duration, marquee link strings.
 */
package com.dranotix.android.library.banners.usp

data class UspCarouselViewState(
    val textColor: Int,
    val backgroundColor: Int,
    val animationDuration: Double,
    val marqueeLinks: List<String>,
)
