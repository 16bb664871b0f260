/*
 * Builds a carousel banner's product list from a CMS component. It searches by the category the
 * mapper extracts, and falls back to a search by the extracted product codes only when that first
 * search yields nothing. Both searches turn failures into an empty list.
 */
package com.dranotix.android.common_presentation.delegates.banners

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCategoryUseCase
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCodesUseCase
import com.dranotix.android.common_domain.mappers.ComponentMapper
import javax.inject.Inject

class ProductCarouselBannerDelegateImpl @Inject constructor(
    private val searchProductsByCategory: SearchProductsByCategoryUseCase,
    private val searchProductsByCodes: SearchProductsByCodesUseCase,
    private val componentMapper: ComponentMapper
) : ProductCarouselBannerDelegate {

    override suspend fun getProductTiles(component: ComponentWsDTO): List<Product> {
        val productsFetchedByCategory = searchProductsByCategoryRequested(component)
        // An empty category result triggers the code search, whether the category was blank,
        // matched nothing or the search threw.
        return if (productsFetchedByCategory.isEmpty()) {
            searchProductsByCodesRequested(component)
        } else {
            productsFetchedByCategory
        }
    }

    private suspend fun searchProductsByCategoryRequested(component: ComponentWsDTO): List<Product> =
        runCatching {
            val category = componentMapper.mapToProductCategory(component)
            // A blank category skips the category search entirely, so the code search is used.
            if (category.isEmpty()) emptyList()
            else searchProductsByCategory(category)
        }.getOrNull().orEmpty()

    private suspend fun searchProductsByCodesRequested(component: ComponentWsDTO): List<Product> =
        runCatching {
            val codes = componentMapper.mapToProductCodes(component)
            searchProductsByCodes.invoke(codes)
        }.getOrNull().orEmpty()
}
