/*
 * Retrofit definition whose one call posts gift wrap data for a single cart entry.
 */
package com.dranotix.android.cart_common_domain.services

import com.dranotix.android.cart_common_domain.entities.GiftWrapData

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * REST compliant definition of APIs offered by the shopping bag service
 */
interface ShoppingBagService {
    /**
     * The three Path values fill the URL placeholders, fields, lang and curr become query
     * parameters, and giftWrapData is sent as the request body.
     */
    @POST("users/{userId}/carts/{cartId}/entries/{productEntryNumber}/giftwrap")
    suspend fun saveGiftWrap(
        @Path("userId") userId: String,
        @Path("cartId") cardId: String,
        @Path("productEntryNumber") productEntryNumber: Int,
        @Query("fields") fields: String,
        @Query("lang") lang: String,
        @Query("curr") curr: String,
        @Body giftWrapData: GiftWrapData
    )
}
