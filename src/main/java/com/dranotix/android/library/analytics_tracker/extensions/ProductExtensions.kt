package com.dranotix.android.library.analytics_tracker.extensions

import com.dranotix.android.common.domain.entities.feature.product.Product

/**
 * Get related products from high-level keyed model.
 * Returns the list containing the product with the given code, if nothing is found returns empty list.
 */
internal fun Map<String, List<Product>>.getRelatedProducts(productCode: String): List<Product> {
    // Only the first list, in map iteration order, that contains the code is returned, even if
    // other lists also contain it.
    val product = this.values.firstOrNull {
        it.map { it.code }.contains(productCode)
    }
    return product ?: listOf()
}

/**
 * Get product by its code from high-level keyed model.
 * If nothing is found returns null.
 */
internal fun Map<String, List<Product>>.getProductByCode(productCode: String): Product? = this
    .values
    .flatten()
    .find { it.code == productCode }
