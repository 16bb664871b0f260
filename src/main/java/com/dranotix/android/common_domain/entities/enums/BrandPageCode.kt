/*
 * Brand page codes, each carrying a lowercase hyphenated slug as its title.
 */
package com.dranotix.android.common_domain.entities.enums

enum class BrandPageCode(val title: String) {
    BEAUTY("beauty"),
    THAT_BEAUTY("that-beauty"),
    THAT_BARBER("that-barber")
}
