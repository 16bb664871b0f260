/*
 * Builds a relevance query from a category name and asks ProductRepository for one page of
 * matching products, ten per page by default.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.product.domain.utils.getProductsRequestQueryByCategory
import com.dranotix.android.common_domain.repositories.ProductRepository
import javax.inject.Inject

private const val DEFAULT_PAGE_SIZE = 10

class SearchProductsByCategoryUseCase @Inject constructor(
  private val productRepository: ProductRepository
) {
  /**
   * The query's gender comes from the user's selected category when the category name does not
   * imply one.
   */
  suspend operator fun invoke(
    category: String,
    pageSize: Int = DEFAULT_PAGE_SIZE
  ): List<Product> =
    productRepository.searchProductsByQuery(
      query = getProductsRequestQueryByCategory(category),
      pageSize = pageSize
    )
}
