/*
 * Promo banner data class; creativeSlot is optional and defaults to null.
 */
package com.dranotix.android.library.analytics_tracker.enities

data class MafAnalyticsPromoBanner(
    val id: String,
    val name: String,
    val creativeName: String,
    val creativeSlot: Int? = null,
    val navigationCode: String,
)
