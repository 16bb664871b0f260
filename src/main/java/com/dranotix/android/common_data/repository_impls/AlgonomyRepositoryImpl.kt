/*
 * Implements AlgonomyRepository as thin pass-throughs to AlgonomyService. One call fetches ids for
 * a placement and product, and three send add-to-cart, purchase-complete and search events through
 * the same sendAlgonomyEvent endpoint. Each event call names only the arguments it needs, so the
 * others take the service's default values.
 */
package com.dranotix.android.common_data.repository_impls

import com.dranotix.android.common.domain.entities.feature.algonomy.AlgonomyResponse
import com.dranotix.android.common_domain.repositories.AlgonomyRepository
import com.dranotix.android.common_domain.services.AlgonomyService
import javax.inject.Inject

class AlgonomyRepositoryImpl @Inject constructor(
    private val algonomyService: AlgonomyService
) : AlgonomyRepository {

    /**
     * This is a positional call: productId goes fourth and algonomyRcs fifth, the reverse of this
     * method's own parameter order, so any change to either signature must keep that mapping.
     */
    override suspend fun getAlgonomyIds(
        placement: String,
        sessionId: String,
        userId: String?,
        algonomyRcs: String?,
        productId: String
    ): AlgonomyResponse =
        algonomyService.getAlgonomyIds(placement, sessionId, userId, productId, algonomyRcs)

    override suspend fun sendAlgonomyAddToCartEvent(
        placement: String,
        sessionId: String,
        userId: String?,
        algonomyRcs: String?,
        productId: String
    ): AlgonomyResponse = algonomyService.sendAlgonomyEvent(
        placementId = placement,
        session = sessionId,
        userId = userId,
        productId = productId,
        algonomyRcs = algonomyRcs
    )

    /**
     * The three merged strings are forwarded unchanged. The service receives ids as algonomyItem,
     * quantities as algonomyQty and prices as algonomyPrice, which differs from the parameter
     * order here.
     */
    override suspend fun sendAlgonomyPurchaseCompleteEvent(
        placement: String,
        sessionId: String,
        userId: String?,
        algonomyRcs: String?,
        orderId: String,
        mergedProductPrices: String,
        mergedProductsIdList: String,
        mergedProductQuantities: String
    ): AlgonomyResponse = algonomyService.sendAlgonomyEvent(
        placementId = placement,
        session = sessionId,
        userId = userId,
        algonomyItem = mergedProductsIdList,
        algonomyQty = mergedProductQuantities,
        algonomyPrice = mergedProductPrices,
        algonomyOrderId = orderId,
        algonomyRcs = algonomyRcs
    )

    override suspend fun sendSearchEvent(
        placement: String,
        sessionId: String,
        userId: String?,
        algonomyRcs: String?,
        searchTerm: String
    ): AlgonomyResponse = algonomyService.sendAlgonomyEvent(
        placementId = placement,
        session = sessionId,
        userId = userId,
        algonomySearchTerm = searchTerm,
        algonomyRcs = algonomyRcs
    )


}
