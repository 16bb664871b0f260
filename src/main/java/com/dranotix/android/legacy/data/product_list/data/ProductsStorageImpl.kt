/*
 * Keeps products in one process-wide, in-memory LRU cache keyed by product code. replaceProducts
 * clears the cache before inserting, while addAll and setProduct merge. A product with an existing
 * code overwrites the earlier entry, and a null list adds nothing.
 */
package com.dranotix.android.legacy.data.product_list.data

import android.util.LruCache

import com.dranotix.android.common.domain.entities.feature.product.Product

/**
 * LruCache counts each entry as one, so at most 2048 products are kept and the least recently used
 * are evicted beyond that.
 */
private const val PRODUCT_CACHE_SIZE = 2048

object ProductsStorageImpl : ProductsStorage {
    private val productsCache = LruCache<String, Product>(PRODUCT_CACHE_SIZE)

    override fun replaceProducts(products: List<Product>?) {
        productsCache.evictAll()
        products?.forEach { product -> productsCache.put(product.code, product) }
    }

    override fun addAll(products: List<Product>?) {
        products?.forEach { product -> productsCache.put(product.code, product) }
    }

    override fun getProducts(): List<Product> {
        // The snapshot is a copy, so later cache changes don't alter the returned list.
        return productsCache.snapshot().values.toList()
    }

    override fun getProduct(code: String): Product? {
        return productsCache.get(code)
    }

    override fun setProduct(product: Product) {
        productsCache.put(product.code, product)
    }
}
