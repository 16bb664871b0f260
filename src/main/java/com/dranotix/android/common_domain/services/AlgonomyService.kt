package com.dranotix.android.common_domain.services

import com.dranotix.android.common.domain.entities.feature.algonomy.AlgonomyResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AlgonomyService {

    /**
     * Retrofit leaves null query values out of the URL, so an unset userId, productId or rcs sends
     * no key at all.
     */
    @GET("recsForPlacements")
    suspend fun getAlgonomyIds(
        @Query("placements") placements: String,
        @Query("sessionId") sessionId: String,
        @Query("userId") userId: String? = null,
        @Query("productId") productId: String? = null,
        @Query("rcs") rcs: String? = null,
        @Query("apiKey") apiKey: String? = "YOUR_API_KEY",
        @Query("apiClientKey") apiClientKey: String? = "YOUR_API_CLIENT_KEY",
        @Query("includeStrategyData") includeStrategyData: Boolean = true,
        @Query("excludeHtml") excludeHtml: Boolean = true,
        @Query("rid") rid: String = "UAE"
    ): AlgonomyResponse

    /**
     * Reports an event through the same recsForPlacements endpoint. Kotlin names differ from the
     * wire keys: productId goes out as atcid, and mergedProductIdList as productId.
     */
    @GET("recsForPlacements")
    suspend fun sendAlgonomyEvent(
        @Query("placements") placements: String,
        @Query("sessionId") sessionId: String,
        @Query("userId") userId: String? = null,
        @Query("o") orderId: String? = null,
        @Query("productId") mergedProductIdList: String? = null,
        @Query("pp") mergedProductPrices: String? = null,
        @Query("q") mergedProductQuantities: String? = null,
        @Query("atcid") productId: String? = null,
        @Query("rcs") rcs: String? = null,
        @Query("apiKey") apiKey: String? = "YOUR_API_KEY",
        @Query("apiClientKey") apiClientKey: String? = "YOUR_API_CLIENT_KEY",
        @Query("includeStrategyData") includeStrategyData: Boolean = true,
        @Query("excludeHtml") excludeHtml: Boolean = true,
        @Query("rid") rid: String = "UAE",
        @Query("searchTerm") searchTerm: String? = null
    ): AlgonomyResponse
}
