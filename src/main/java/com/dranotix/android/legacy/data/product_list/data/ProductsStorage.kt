/*
 * Declares the storage for products: replacing or adding whole lists, reading all of them, and
 * reading or writing one product by its code.
 */
package com.dranotix.android.legacy.data.product_list.data

import com.dranotix.android.common.domain.entities.feature.product.Product

interface ProductsStorage {
    fun replaceProducts(products: List<Product>?)
    fun addAll(products: List<Product>?)
    fun getProducts(): List<Product>
    fun getProduct(code: String): Product?
    fun setProduct(product: Product)
}
