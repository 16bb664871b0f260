/*
 * Fetches products by code and returns them in the order the codes were given; an empty code list
 * returns an empty result without calling the repository.
 */
package com.dranotix.android.common.product.domain.use_cases

import androidx.annotation.VisibleForTesting
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.ProductRepository
import javax.inject.Inject

class SearchProductsByCodesUseCase @Inject constructor(
  private val productRepository: ProductRepository
) {
  suspend operator fun invoke(
    productCodes: List<String>
  ): List<Product> = if (productCodes.isEmpty()) {
      emptyList()
    } else {
      val products = productRepository.searchProductsByProductCodes(productCodes)
      // A product whose code was not requested gets index -1 and sorts first; sortedBy is stable,
      // so ties keep repository order.
      sortProducts(productCodes, products)
    }

  // Orders the products the same way as the requested product codes.
  @VisibleForTesting
  internal fun sortProducts(
    productCodes: List<String>,
    products: List<Product>
  ): List<Product> = products.sortedBy { productCodes.indexOf(it.code) }
}
