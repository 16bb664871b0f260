/*
 * Declares the Retrofit endpoint that fetches a product's size guide, putting the product code
 * into the path and sending fields, lang and curr as query parameters.
 */
package com.dranotix.android.feature.product.size.guide.data

import com.dranotix.android.feature.product.size.guide.domain.entities.SizeGuide
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SizeGuideService {

    @GET("sizeguide/product/{productCode}")
    suspend fun getProductSizeGuide(
        @Path(value = "productCode") productCode: String,
        @Query(value = "fields") fields: String,
        @Query(value = "lang") language: String,
        @Query(value = "curr") currency: String
    ): SizeGuide
}
