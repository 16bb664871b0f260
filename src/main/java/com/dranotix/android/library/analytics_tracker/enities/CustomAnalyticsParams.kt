/*
 * Custom analytics parameter key names, kept as compile-time constants so every user shares one
 * spelling.
 */
package com.dranotix.android.library.analytics_tracker.enities

object CustomAnalyticsParams {
    const val PICKUP_STORE = "pickup_store"
    const val IN_STOCK = "in_stock"
    const val COLOR = "color"
    const val SIZE = "size"
    const val IS_PERSONALIZED = "is_personalized"
    const val SHARE_POINTS = "share_points"
}
