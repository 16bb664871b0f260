/*
 * Shipping tiers, each holding the lowercase tier label string.
 */
package com.dranotix.android.library.analytics_tracker.enities

enum class ShippingTier(val tier: String) {
    DELIVERY("delivery"),
    CLICK_COLLECT("click and collect")
}
