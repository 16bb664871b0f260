/*
 * Holds list-type prefixes; each value ends in an underscore.
 */
package com.dranotix.android.legacy.analytics.entities

enum class PrefixListType(val prefixType: String) {
    SEARCH("search_"), PROMO("promo_"), LIST("list_")
}
