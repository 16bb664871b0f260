/*
 * Enumerates country types, each carrying its name as a title string.
 */
package com.dranotix.android.common_address_domain.entities.enums

enum class CountryType(val title: String) {
    SHIPPING("SHIPPING")
}
