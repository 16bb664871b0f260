/*
 * Retrofit endpoints for charities: the category listing with field, language and currency
 * parameters, a category's products by id, and a bulk POST that writes a list of charity entries
 * into a user's cart.
 */
package com.dranotix.android.common.donation.domain.service

import com.dranotix.android.common.donation.domain.entity.network.NetworkCharitiesCategory
import com.dranotix.android.common.donation.domain.entity.network.NetworkUpdateCharity
import com.dranotix.android.legacy.data.entities.CharityProductsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CharityService {

    @GET("categories/charities")
    suspend fun getCharityCategory(
        @Query("fields") fields: String,
        @Query("lang") language: String,
        @Query("curr") currency: String
    ): NetworkCharitiesCategory

    @GET("categories/{charityId}/products")
    suspend fun getCharityProducts(
        @Path("charityId") charityId: String,
        @Query("fields") fields: String,
    ): CharityProductsResponse

    /**
     * Returns Unit, so the response body is ignored; as a suspend Retrofit call, a non-2xx status
     * surfaces as a thrown HttpException rather than as a return value.
     */
    @POST("users/{uid}/carts/{cartId}/entries/bulk")
    suspend fun updateCharitiesInCart(
        @Path("uid") uid: String,
        @Path("cartId") cartId: String,
        @Query("fields") fields: String,
        @Body charities: List<NetworkUpdateCharity>
    )
}
