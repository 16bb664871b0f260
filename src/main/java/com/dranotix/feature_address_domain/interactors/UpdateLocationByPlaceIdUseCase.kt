/*
 * Turns the callback-based place lookup of GoogleMapsService into a suspend call that returns the
 * Place or throws. A null placeId is sent as an empty string.
 */
package com.dranotix.feature_address_domain.interactors

import com.google.android.libraries.places.api.model.Place
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.GoogleMapsService
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class UpdateLocationByPlaceIdUseCase @Inject constructor(
        private val googleMapsService: GoogleMapsService
) {
    suspend operator fun invoke(placeId: String?): Place =
            CompletableDeferred<Place>().apply {
                googleMapsService.getPlacesFromApi(placeId.orEmpty(), object : ServiceCallback<Place?> {
                    override fun onSuccess(response: Place?) {
                        // A success carrying a null Place still fails, with IllegalStateException.
                        response?.let { complete(it) } ?: completeExceptionally(IllegalStateException())
                    }

                    override fun onFailure(error: String?, errors: ErrorList?) {
                        // The error text becomes the exception message, and the ErrorList is
                        // dropped.
                        completeExceptionally(Exception(error))
                    }
                })
            }.await()
}
