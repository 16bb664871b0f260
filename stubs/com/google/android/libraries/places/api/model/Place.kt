// Stand-in for the Google Places SDK (com.google.android.libraries.places): a place with the fields
// a fetch asked for; the others are null.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
) {
    enum class Field { ID, NAME, ADDRESS, LAT_LNG }

    override fun toString(): String = "Place(id=$id, name=$name, address=$address, latLng=$latLng)"
}
