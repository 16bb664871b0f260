// Part of the Google Places stand-in (not the real SDK): the places its client answers from.
// A small set of areas in the United Arab Emirates, the market the app serves.
package com.google.android.libraries.places.api

import com.google.android.gms.maps.model.LatLng

class StandInPlace(val id: String, val name: String, val address: String, val latLng: LatLng)

object StandInPlaces {
    val all: List<StandInPlace> = listOf(
        StandInPlace("stand-in-downtown-dubai", "Downtown Dubai", "Downtown Dubai, Dubai, United Arab Emirates", LatLng(25.1972, 55.2744)),
        StandInPlace("stand-in-dubai-marina", "Dubai Marina", "Dubai Marina, Dubai, United Arab Emirates", LatLng(25.0805, 55.1403)),
        StandInPlace("stand-in-business-bay", "Business Bay", "Business Bay, Dubai, United Arab Emirates", LatLng(25.1850, 55.2650)),
        StandInPlace("stand-in-al-barsha-1", "Al Barsha 1", "Al Barsha 1, Dubai, United Arab Emirates", LatLng(25.1136, 55.1960)),
        StandInPlace("stand-in-deira", "Deira", "Deira, Dubai, United Arab Emirates", LatLng(25.2697, 55.3095)),
        StandInPlace("stand-in-jumeirah-1", "Jumeirah 1", "Jumeirah 1, Dubai, United Arab Emirates", LatLng(25.2222, 55.2540)),
        StandInPlace("stand-in-al-reem-island", "Al Reem Island", "Al Reem Island, Abu Dhabi, United Arab Emirates", LatLng(24.4989, 54.4064)),
        StandInPlace("stand-in-al-khalidiyah", "Al Khalidiyah", "Al Khalidiyah, Abu Dhabi, United Arab Emirates", LatLng(24.4736, 54.3450)),
        StandInPlace("stand-in-al-majaz", "Al Majaz", "Al Majaz, Sharjah, United Arab Emirates", LatLng(25.3263, 55.3870)),
        StandInPlace("stand-in-al-jimi", "Al Jimi", "Al Jimi, Al Ain, United Arab Emirates", LatLng(24.2400, 55.7250)),
    )
}
