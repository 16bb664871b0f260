/*
 * Sealed set of analytics events. Each event carries its names plus the list of systems that
 * should receive it, and each system's repository checks that list before sending.
 */
package com.dranotix.android.analytics

import com.dranotix.android.legacy.analytics.entities.AnalyticSystem

sealed interface AnalyticEvent {
    val eventName: String
    val screenName: String
    val analyticSystems: List<AnalyticSystem>

    data class BrandItemEvent(
        override val eventName: String,
        override val screenName: String,
        val itemName: String,
        override val analyticSystems: List<AnalyticSystem>
    ) : AnalyticEvent
}
