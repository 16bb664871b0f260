/*
 * Declares three Retrofit GET endpoints for nearby place search, place autocomplete and geocoding
 * by coordinates. Each takes the API key as a query parameter and returns the raw JSON body as a
 * JsonObject.
 */
package com.dranotix.android.legacy.data.services;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleMapsServices {

    /**
     * The parameter named type fills the rankby query value, not a place type.
     */
    @GET("api/place/nearbysearch/json")
    Call<JsonObject> getnearbysearch(@Query("location") String location, @Query("key") String key,
                                     @Query("rankby") String type);

    @GET("api/place/autocomplete/json")
    Call<JsonObject> getLocations(@Query("types") String type, @Query("key") String apiKey, @Query("input") String input,
                                  @Query("components") String components, @Query("language") String language);

    @GET("api/geocode/json")
    Call<JsonObject> getGeocode(@Query("latlng") String latLng, @Query("key") String api);

}
