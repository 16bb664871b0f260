/*
 * List name prefixes; prefixType holds each literal prefix string.
 */
package com.dranotix.android.library.analytics_tracker.enities

enum class ListNamePrefix(val prefixType: String) {
    SEARCH("search_"),
    PROMO("promo_"),
    LIST("list_")
}
