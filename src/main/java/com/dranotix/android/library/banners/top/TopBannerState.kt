/*
 * Immutable top banner values; subheading and description may be null, every other field is
 * required.
 */
package com.dranotix.android.library.banners.top

import com.dranotix.android.library.banners.alignment.ContentAlignment

data class TopBannerState(
    val heading: String,
    val subheading: String?,
    val description: String?,
    val linkText: String,
    val underlineColor: Int,
    val imageUrl: String,
    val contentAlignment: ContentAlignment,
)
