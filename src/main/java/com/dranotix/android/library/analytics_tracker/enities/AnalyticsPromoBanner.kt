/*
 * Promo banner fields that implementations must supply.
 */
package com.dranotix.android.library.analytics_tracker.enities

interface AnalyticsPromoBanner {
    val id: String
    val name: String
    val navigationCode: String
    val isPromo: Boolean
}
