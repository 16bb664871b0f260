/*
 * Enumerates four analytics system identifiers; constants carry no attached values.
 */
package com.dranotix.android.legacy.analytics.entities

enum class AnalyticSystem {
    BRAZE, FIREBASE, ADJUST, TEALIUM
}
