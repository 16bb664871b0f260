/*
 * Fetches the products for a list of Algonomy ids and returns them in the order the ids were
 * given.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.ProductRepository
import javax.inject.Inject

class SearchProductsByAlgonomyIdsUseCase @Inject constructor(
    private val productRepository: ProductRepository,
) {
	suspend operator fun invoke(algonomyIds: List<String>): List<Product> {

		val productsList = productRepository.searchProductsByAlgonomyIds(algonomyIds)
		val productsMap = productsList.associateBy { it.getAlgonomyId() }.filterKeys { it != null }
		// Ids with no product are skipped. For example, ids [a, b, c] with products found only for
		// c and a give [product a, product c].
		val sortedProducts = algonomyIds.mapNotNull { productsMap[it] }

        return sortedProducts
	}
}
