/*
 * Holds the four required promotion fields attached to a tracked item.
 */
package com.dranotix.android.library.analytics_tracker

data class AnalyticsPromoParams(
    val promotionId: String,
    val promotionName: String,
    val creativeName: String,
    val creativeSlot: String
)
