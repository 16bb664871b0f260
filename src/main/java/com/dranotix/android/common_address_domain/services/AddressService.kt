/*
 * Declares the Retrofit HTTP endpoints for address data. Lookups follow a nested path of country,
 * then city, then area, then neighbourhood. The user's addresses sit under users/{uid}/addresses,
 * with create, PUT replace, PATCH update, DELETE and a verification POST. Retrofit URL-encodes
 * Path values, and for these suspend methods a non-success status throws HttpException instead of
 * returning.
 */
package com.dranotix.android.common_address_domain.services

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.AddressList
import com.dranotix.android.common.domain.entities.feature.address.CityList
import com.dranotix.android.common.domain.entities.feature.address.CountryList
import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList
import com.dranotix.android.legacy.data.entities.AreaLegacy
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressService {
    @GET("address/countries/{countryIsoCode}/cities")
    suspend fun getCities(
        @Path("countryIsoCode") countryIso: String,
        @Query("fields") fields: String
    
): CityList

    /**
     * Returns AreaLegacy, not a list, so any AddressRepository implementation that uses this must
     * convert it into the List<Region> the repository declares.
     */
    @GET("address/countries/{countryIsoCode}/cities/{cityIsoCode}/areas")
    suspend fun getAreas(
        @Path("countryIsoCode") countryIso: String,
        @Path("cityIsoCode") cityIso: String,
        @Query("fields") fields: String
    
): AreaLegacy

    @GET("address/countries/{countryIsoCode}/cities/{cityIsoCode}/areas/{areaIsoCode}/neighbourhoods")
    suspend fun getNeighbourhoods(
        @Path("countryIsoCode") countryIso: String,
        @Path("cityIsoCode") cityIso: String,
        @Path("areaIsoCode") areaIso: String,
        @Query("fields") fields: String
    
): NeighbourhoodList

    /**
     * Unlike the other lookups, the country list is selected by type, language and currency query
     * parameters rather than by path segments, and it takes no fields parameter.
     */
    @GET("countries")
    suspend fun getCountries(
        @Query("type") type:String,
        @Query("lang") lang: String,
        @Query("curr") curr: String
    
): CountryList

    @GET("users/{uid}/addresses")
    suspend fun getAddresses(
        @Path("uid") uid: String,
        @Query("fields") fields: String
    
): AddressList

    @GET("users/{uid}/addresses/{addressId}")
    suspend fun getAddress(
        @Path("uid") uid: String,
        @Path("addressId") addressId: String,
        @Query("fields") fields: String
    ): Address

    @POST("users/{uid}/addresses")
    suspend fun createAddress(
        @Path("uid") uid: String,
        @Query("fields") fields: String,
        @Body address: Address
    ): Address

    /**
     * Carries no fields query, unlike the other Address-returning calls.
     */
    @PUT("users/{uid}/addresses/{addressId}")
    suspend fun replaceAddress(
        @Path("uid") uid: String,
        @Path("addressId") addressId: String,
        @Body address: Address
    ): Address

    /**
     * Returns Unit, so the response body is ignored; a caller that needs the updated address must
     * fetch it again with getAddress.
     */
    @PATCH("users/{uid}/addresses/{addressId}")
    suspend fun updateAddress(
        @Path("uid") uid: String,
        @Path("addressId") addressId: String,
        @Body address: Address
    )

    @DELETE("users/{uid}/addresses/{addressId}")
    suspend fun removeAddress(
        @Path("uid") uid: String,
        @Path("addressId") addressId: String
    )

    @POST("users/{uid}/addresses/verification")
    suspend fun validateAddress(
        @Path("uid") uid: String,
        @Query("fields") fields: String,
        @Body address: Address
    ): Address
}
