// Stand-in for the Google Places SDK (com.google.android.libraries.places): a client that answers
// from a list of places held in memory (StandInPlaces), not from a server.
package com.google.android.libraries.places.api.net

import android.location.Location
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.StandInPlace
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

interface PlacesClient {
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
}

internal class StandInPlacesClient(private val places: List<StandInPlace>) : PlacesClient {

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        // Looks the id up only in the in-memory list, where the real SDK asks Google's servers; an
        // unknown id fails with status ERROR.
        val found = places.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "NOT_FOUND: ${request.placeId}")))
        val fields = request.placeFields
        return Tasks.forResult(
            FetchPlaceResponse(
                Place(
                    id = found.id.takeIf { Place.Field.ID in fields },
                    name = found.name.takeIf { Place.Field.NAME in fields },
                    address = found.address.takeIf { Place.Field.ADDRESS in fields },
                    latLng = found.latLng.takeIf { Place.Field.LAT_LNG in fields },
                )
            )
        )
    }

    /** Places whose name or address holds every word of the query, nearest to the origin first. */
    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest,
    ): Task<FindAutocompletePredictionsResponse> {
        val words = request.query.orEmpty().split(' ', ',').filter { it.isNotBlank() }
        // Matches every query word against the name or address in memory and sorts nearest first,
        // unlike the real server-side search; without an origin every key is 0, so list order
        // stays.
        val predictions = if (words.isEmpty()) emptyList() else places
            .filter { place -> words.all { place.name.contains(it, true) || place.address.contains(it, true) } }
            .map { AutocompletePrediction(it.id, it.name, it.address, request.origin?.let { origin -> distance(origin, it.latLng) }, words) }
            .sortedBy { it.distanceMeters ?: 0 }
            .take(MAX_PREDICTIONS)
        return Tasks.forResult(FindAutocompletePredictionsResponse(predictions))
    }

    private fun distance(from: LatLng, to: LatLng): Int {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0].toInt()
    }

    private companion object {
        const val MAX_PREDICTIONS = 5
    }
}
