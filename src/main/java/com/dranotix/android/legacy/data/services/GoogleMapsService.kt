/*
 * Fetches map data through two routes. A Retrofit client makes the autocomplete, geocode and
 * nearby-search HTTP calls, and the Places SDK client handles place details and SDK autocomplete.
 * Each Retrofit reply arrives as a JsonObject, is parsed with GsonHelper, and is then handed to a
 * ServiceCallback. Places tasks report through success and failure listeners, and the suspend
 * getLocations bridges these into a coroutine. Both clients are built once per instance, during
 * construction, from the injected Context.
 */
package com.dranotix.android.legacy.data.services

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.JsonObject
import com.dranotix.android.common.domain.entities.feature.map.Geocode
import com.dranotix.android.common.domain.entities.feature.map.auto_complete.AutoCompleteApiModel
import com.dranotix.android.common.domain.entities.feature.map.auto_complete.Prediction
import com.dranotix.android.legacy.data.callbacks.CustomCallback
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper
import com.dranotix.android.legacy.data.services.interceptors.MapsRequestInterceptor
import com.dranotix.android.library.logging.mafLogInfo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GoogleMapsService @Inject constructor(context: Context) {

    companion object {
        /**
         * Read once per class load: when the backend.url system property is set to X, the base
         * becomes "X/maps/". Both choices end in "/" as Retrofit requires.
         */
        private val MAP_URL = System.getProperty("backend.url")?.let { "$it/maps/" } ?: "https://maps.googleapis.com/maps/"

        private const val DISTANCE = "distance"

        private const val ERROR_STRING = "Error"

    }

    private val googleMapsApiKey = "YOUR_GOOGLE_MAPS_API_KEY"
    private val httpClientBuilder = OkHttpClient.Builder()

    /**
     * The timeouts and interceptor must be added before httpClientBuilder.build(), because the
     * built client keeps only the settings present at that moment.
     */
    private val services: GoogleMapsServices = Retrofit.Builder().apply {
        baseUrl(MAP_URL)
        addConverterFactory(GsonConverterFactory.create())

        httpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)

        httpClientBuilder.addInterceptor(MapsRequestInterceptor(context))

        client(httpClientBuilder.build())
    }.build().create(GoogleMapsServices::class.java)

    private val placesClient: PlacesClient

    /**
     * Runs after the property initializers above. Places.initialize has to happen before
     * createClient, and placesClient is assigned here because it has no initializer.
     */
    init {
        Places.initialize(context, googleMapsApiKey)
        placesClient = Places.createClient(context)
    }

    fun getPlacesFromApi(placeId: String, callback: ServiceCallback<Place>) {
        // Only these four fields are requested, so other data on the returned Place is not filled
        // in.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
            Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.builder(placeId, fields).build()
        placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            callback.onSuccess(response.place)
        }.addOnFailureListener { exception: Exception ->
            mafLogInfo(throwable = exception)
            // An exception without a message is reported as an empty string, with no error list.
            callback.onFailure(exception.message.orEmpty(), null)
        }
    }

    /**
     * Converts the HTTP reply into a list of predictions. A null body is reported as a failure
     * with "Error". A parsed reply without predictions succeeds with an empty list.
     */
    fun getLocations(address: String?, callback: ServiceCallback<List<Prediction>>) {
        services.getLocations("", googleMapsApiKey, address, "", UserHelper.language)
            .enqueue(object : CustomCallback<JsonObject>() {
                override fun onResponse(body: JsonObject?) {
                    // The try also covers callback.onSuccess, so an exception thrown there is
                    // reported through callback.onFailure as well.
                    try {
                        // create our default list
                        val defaultList = emptyList<Prediction>()
                        if (body == null) {
                            callback.onFailure(ERROR_STRING, null)
                            return
                        }
                        val response = GsonHelper.getObjectFromJson(
                            body, AutoCompleteApiModel::class.java
                        )
                        val predictions = response?.predictions
                        val list = predictions ?: defaultList
                        callback.onSuccess(list)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.onFailure(e.message.orEmpty(), null)
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    // A null error message is passed on as an empty string.
                    callback.onFailure(error.orEmpty(), errors)
                }
            })
    }

    /**
     * Suspends until the Places task completes. Success resumes with its predictions, and failure
     * makes await rethrow the task's exception in the caller.
     */
    suspend fun getLocations(address: String?, currentPosition: LatLng?): List<AutocompletePrediction> {
        val deferred = CompletableDeferred<List<AutocompletePrediction>>()
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(address)
            .setOrigin(currentPosition)
            .build()

        placesClient.findAutocompletePredictions(request).addOnSuccessListener {
            deferred.complete(it.autocompletePredictions)
        }.addOnFailureListener {
            deferred.completeExceptionally(it)
        }

        return deferred.await()
    }

    /**
     * The latLng string is sent as given. A null body fails with "Error", and a parsing exception
     * fails with its message.
     */
    fun getGeocode(latLng: String?, callback: ServiceCallback<Geocode>) {

        services.getGeocode(latLng, googleMapsApiKey)
            .enqueue(object : CustomCallback<JsonObject>() {
                override fun onResponse(body: JsonObject?) {
                    try {
                        if (body == null) {
                            callback.onFailure("Error", null)
                            return
                        }
                        val response = GsonHelper.getObjectFromJson(body, Geocode::class.java)
                        callback.onSuccess(response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.onFailure(e.message.orEmpty(), null)
                    }
                }

                override fun onFailure(error: String, errors: ErrorList?) {
                    callback.onFailure(error, errors)
                }
            })
    }


    /**
     * Sends the DISTANCE constant as the third argument and parses the reply into a Geocode, just
     * as getGeocode does. The parsed value reaches onSuccess without a null check, which matches
     * the callback's Geocode? type.
     */
    fun getNearbySearch(latLng: String?, callback: ServiceCallback<Geocode?>) {

        services.getnearbysearch(latLng, googleMapsApiKey, DISTANCE)
            .enqueue(object : CustomCallback<JsonObject?>() {
                override fun onResponse(body: JsonObject?) {
                    // A missing body is reported as the same "Error" failure used by the other
                    // HTTP calls.
                    if (body == null) {
                        callback.onFailure("Error", null)
                        return
                    }

                    val response = GsonHelper.getObjectFromJson(body, Geocode::class.java)
                    callback.onSuccess(response)
                }

                override fun onFailure(error: String, errors: ErrorList?) {
                    callback.onFailure(error, errors)
                }
            })
    }
}
