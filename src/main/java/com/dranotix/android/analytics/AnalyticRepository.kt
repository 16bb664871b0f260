/*
 * Common contract for sending one AnalyticEvent to an analytics backend.
 */
package com.dranotix.android.analytics

interface AnalyticRepository {
    fun pushAnalyticEvent(event: AnalyticEvent)
}
