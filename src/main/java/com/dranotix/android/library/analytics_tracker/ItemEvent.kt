/*
 * An event with items that can be rebuilt with a replaced item list.
 */
package com.dranotix.android.library.analytics_tracker

interface ItemEvent {
    fun copy(newItems: List<MafAnalyticsItem>): MafAnalyticsEvent
    val items: List<MafAnalyticsItem>
    val value: Double?
    val currency: String?
}
