/*
 * Prepares products singly. By default, prepareProducts calls prepareProduct on each item in turn
 * and keeps the list order.
 */
package com.dranotix.android.feature.product.list.domain.repository

import com.dranotix.android.common.domain.entities.feature.product.Product

interface ProductPreparationRepository {

    suspend fun prepareProduct(product: Product): Product

    suspend fun prepareProducts(products: List<Product>): List<Product> {
        return products.map { prepareProduct(it) }
    }
}
