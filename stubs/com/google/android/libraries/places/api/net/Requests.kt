// Stand-in for the Google Places SDK (com.google.android.libraries.places): the requests and
// responses of the client, built the way the project's callers build them.
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {

    class Builder internal constructor(private val placeId: String, private val placeFields: List<Place.Field>) {
        fun build() = FetchPlaceRequest(placeId, placeFields)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)

class FindAutocompletePredictionsRequest private constructor(val query: String?, val origin: LatLng?) {

    class Builder internal constructor() {
        private var query: String? = null
        private var origin: LatLng? = null

        fun setQuery(query: String?) = apply { this.query = query }

        /** With an origin, each prediction carries its distance from it. */
        fun setOrigin(origin: LatLng?) = apply { this.origin = origin }

        fun build() = FindAutocompletePredictionsRequest(query, origin)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)
