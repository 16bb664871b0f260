/*
 * Builds recommendation carousels from CMS components. Each component is mapped to a placement
 * name, and the names are joined into one pipe-separated query. The placement use case answers
 * with placements that carry recommended product ids. Those ids are searched as catalog products,
 * registered with the analytics params delegate, and paired with each recommendation's
 * click-tracking URL. The result holds one section per returned placement, in the same order.
 */
package com.dranotix.android.common_presentation.delegates.algonomy

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyPlacementsUseCase
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByAlgonomyIdsUseCase
import com.dranotix.android.common_domain.mappers.ComponentMapper
import com.dranotix.android.common_presentation.entities.AlgonomyGrid
import com.dranotix.android.common_presentation.entities.AlgonomyProductSection
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegate
import javax.inject.Inject

class AlgonomyGridDelegateImpl @Inject constructor(
    private val getAlgonomyPlacementList: GetAlgonomyPlacementsUseCase,
    private val searchProductsByAlgonomyIds: SearchProductsByAlgonomyIdsUseCase,
    private val componentMapper: ComponentMapper,
    private val productParamsDelegate: ProductParamsDelegate,
) : AlgonomyGridDelegate {

    override suspend fun getAlgonomyProductSectionList(
        componentList: List<ComponentWsDTO>?,
        algonomyProductId: String?
    ): List<AlgonomyProductSection>? {
        val productSectionList = arrayListOf<AlgonomyProductSection>()
        val query = componentList?.getAlgonomyPlacementQuery() ?: return null
        if (query.isEmpty()) {
            return null
        }
        // A null placement result returns an empty list rather than null.
        val algonomyPlacementList =
            getAlgonomyPlacementList(placement = query, productId = algonomyProductId.orEmpty())
                ?: return productSectionList
        algonomyPlacementList.forEach { algonomyPlacement ->
            val productList = algonomyPlacement.recommendedProducts.orEmpty()
            // Recommendations with null ids are dropped before the search.
            val mafProductList = searchProductsByAlgonomyIds(
                productList.mapNotNull { algonomyProduct -> algonomyProduct.id }
            )
            productParamsDelegate.addAlgonomyProducts(mafProductList)
            // Recommendations are keyed by id, and blank ids are skipped. If an id repeats, the
            // later recommendation replaces the earlier one.
            val algonomyProductMap =
                buildMap {
                    productList.filter { !it.id.isNullOrBlank() }.forEach {
                        this[it.id.orEmpty()] = it
                    }
                }
            // Products are keyed by code, but the tracking URL is matched through getAlgonomyId. A
            // product with no matching recommendation gets a null URL. Products with blank codes
            // are left out.
            val productGrid = buildMap {
                mafProductList.filter { !it.code.isNullOrBlank() }.forEach {
                    this[it.code.orEmpty()] = AlgonomyGrid(
                        product = it,
                        clickTrackingURL = algonomyProductMap[it.getAlgonomyId().orEmpty()]?.clickTrackingURL
                    )
                }
            }
            productSectionList.add(
                AlgonomyProductSection(
                    productCodeToAlgonomyGridMap = productGrid,
                    productCarouselTitle = algonomyPlacement.strategyMessage
                )
            )
        }
        return productSectionList
    }

    private fun List<ComponentWsDTO>.getAlgonomyPlacementQuery(): String {
        // The query gets a leading separator. For example, placements p1 and p2 give "|p1|p2".
        var placementsQuery = ""
        forEach {
            val placement = componentMapper.mapToAlgonomyPlacement(it)
            placementsQuery = "$placementsQuery|$placement"
        }
        return placementsQuery
    }
}
