/*
 * Declares two suspend Retrofit GETs on the same recsForPlacements path, and both return
 * AlgonomyResponse. The first reads placement results; the second adds order, item, price,
 * quantity and search-term query values. Retrofit leaves any null optional argument out of the
 * URL.
 */
package com.dranotix.android.common_domain.services

import com.dranotix.android.common.domain.entities.feature.algonomy.AlgonomyResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AlgonomyService {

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
     * Parameter names here differ from their query keys. The productId parameter is sent as atcid,
     * while algonomyItem is sent as productId, so go by each annotation when mapping data.
     */
    @GET("recsForPlacements")
    suspend fun sendAlgonomyEvent(
        @Query("placements") placementId: String,
        @Query("sessionId") session: String,
        @Query("userId") userId: String? = null,
        @Query("o") algonomyOrderId: String? = null,
        @Query("productId") algonomyItem: String? = null,
        @Query("pp") algonomyPrice: String? = null,
        @Query("q") algonomyQty: String? = null,
        @Query("atcid") productId: String? = null,
        @Query("rcs") algonomyRcs: String? = null,
        @Query("apiKey") apiKey: String? = "YOUR_API_KEY",
        @Query("apiClientKey") apiClientKey: String? = "YOUR_API_CLIENT_KEY",
        @Query("includeStrategyData") includeStrategyData: Boolean = true,
        @Query("excludeHtml") excludeHtml: Boolean = true,
        @Query("rid") rid: String = "UAE",
        @Query("searchTerm") algonomySearchTerm: String? = null
    ): AlgonomyResponse
}
