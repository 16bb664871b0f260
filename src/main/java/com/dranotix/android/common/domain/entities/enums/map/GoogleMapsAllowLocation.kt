/*
 * Holds one country in two forms, a short code and a full name, each in defaultLocation.
 */
package com.dranotix.android.common.domain.entities.enums.map

enum class GoogleMapsAllowLocation(val defaultLocation: String) {
    AE("AE"), UNITED_ARAB_EMIRATES("United Arab Emirates")
}
