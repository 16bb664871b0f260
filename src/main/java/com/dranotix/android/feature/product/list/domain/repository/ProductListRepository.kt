/*
 * Declares one suspending call that returns a product search page for a query, sort key, page
 * number, page size and requested Fields.
 */
package com.dranotix.android.feature.product.list.domain.repository

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage

interface ProductListRepository {

    suspend fun getProducts(
        query: String,
        sort: String,
        currentPage: Int,
        pageSize: Int,
        fields: Fields,
    ): ProductSearchPage
}
