/*
 * Holds an item's optional position, identifier and name within a list.
 */
package com.dranotix.android.library.analytics_tracker

data class AnalyticsListParams(val index: Int?, val listId: String?, val listName: String?)
