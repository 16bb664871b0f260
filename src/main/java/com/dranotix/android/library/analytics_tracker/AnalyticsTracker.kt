/*
 * Contract for logging analytics events and updating per-item event parameters.
 */
package com.dranotix.android.library.analytics_tracker

interface AnalyticsTracker {
    fun trackEvent(event: MafAnalyticsEvent)

    fun updateEventParameters(event: MafAnalyticsItem)
}
