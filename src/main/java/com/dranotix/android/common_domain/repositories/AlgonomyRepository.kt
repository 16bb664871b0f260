/*
 * Declares suspend calls that fetch recommendation ids for a product and report search,
 * add-to-cart and purchase events for a placement. Every call shares the placement, session id,
 * nullable user id and nullable rcs parameters, and returns one response type.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common.domain.entities.feature.algonomy.AlgonomyResponse

interface AlgonomyRepository {
    suspend fun getAlgonomyIds(
        placement: String,
        sessionId: String,
        userId: String?,
        algonomyRcs: String?,
        productId: String,
    ): AlgonomyResponse

    suspend fun sendSearchEvent(
        placement: String,
        sessionId: String,
        userId: String?,
        algonomyRcs: String?,
        searchTerm: String,
    ): AlgonomyResponse

    suspend fun sendAlgonomyAddToCartEvent(
        placement: String,
        sessionId: String,
        userId: String?,
        algonomyRcs: String?,
        productId: String,
    ): AlgonomyResponse

    /**
     * Prices, product ids and quantities arrive as three single strings, not as lists.
     */
    suspend fun sendAlgonomyPurchaseCompleteEvent(
        placement: String,
        sessionId: String,
        userId: String?,
        algonomyRcs: String?,
        orderId: String,
        mergedProductPrices: String,
        mergedProductsIdList: String,
        mergedProductQuantities: String,
    ): AlgonomyResponse

}
