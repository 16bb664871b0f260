/*
 * Loads one product by its code by passing the call straight to ProductRepository and returning
 * its result or whatever it throws.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.ProductRepository
import javax.inject.Inject

class GetProductUseCase @Inject constructor(
    private val productRepository: ProductRepository,
) {

	suspend operator fun invoke(productCode: String): Product {
        return productRepository.getProduct(productCode)
    }
}
