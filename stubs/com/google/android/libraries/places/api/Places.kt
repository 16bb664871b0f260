// Stand-in for the Google Places SDK (com.google.android.libraries.places), whose served versions
// don't fit the project's calls. Written from the callers: the client answers from StandInPlaces.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.StandInPlacesClient

object Places {

    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    /** Fails when [initialize] has not run, as the callers expect. */
    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(apiKey != null) { "Places must be initialized first." }
        return StandInPlacesClient(StandInPlaces.all)
    }
}
