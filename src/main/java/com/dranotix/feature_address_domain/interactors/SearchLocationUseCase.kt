/*
 * Forwards a location query and an optional current position to GoogleMapsService and returns its
 * Places autocomplete predictions unchanged, as a suspend call.
 */
package com.dranotix.feature_address_domain.interactors

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dranotix.android.legacy.data.services.GoogleMapsService
import javax.inject.Inject

class SearchLocationUseCase @Inject constructor(
        private val googleMapsService: GoogleMapsService,
) {
    suspend operator fun invoke(locationName: String?, currentPosition: LatLng?): List<AutocompletePrediction> {
        return googleMapsService.getLocations(locationName, currentPosition)
    }
}
