/*
 * Declares suspend product reads: paged search, suggestions, a single product, and searches by
 * query, recommendation ids or product codes. It also reads complete-look preferences and a
 * category. getProducts is marked deprecated in favor of ProductListRepository and is the only
 * call with a nullable result.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common.domain.entities.feature.product.details.CompleteLookModel
import com.dranotix.android.common.domain.entities.feature.search.Suggestion

interface ProductRepository {
    /**
     * Takes sort, page index, page size and a Fields value, so callers pick both the page and the
     * fields returned.
     */
    @Deprecated("Use ProductListRepository")
    suspend fun getProducts(
        query: String,
        sort: String,
        currentPage: Int,
        pageSize: Int,
        fields: Fields
    ): ProductSearchPage?

    suspend fun getSuggestions(term: String): List<Suggestion>
    suspend fun getProduct(
        productCode: String
    ): Product

    suspend fun searchProductsByQuery(
        query: String,
        pageSize: Int,
    ): List<Product>

    suspend fun searchProductsByAlgonomyIds(
        algonomyIds: List<String>
    ): List<Product>

    suspend fun searchProductsByProductCodes(
        productCodes: List<String>,
    ): List<Product>

    suspend fun getProductPreferences(
        productCode: String
    ): CompleteLookModel

    suspend fun getCategory(
        categoryId: String
    ): CategoryResponse
}
