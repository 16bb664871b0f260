/*
 * Loads a page of products from the non-Algolia product list repository, passing the query, sort,
 * page and page size through unchanged.
 */
package com.dranotix.android.feature.product.list.domain

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.feature.product.list.domain.repository.ProductListRepository
import javax.inject.Inject

class GetProductsPageUseCase @Inject constructor(
    private val productListRepository: ProductListRepository,
) {
    /**
     * Fields.full is always added as the fields argument, so callers cannot choose a smaller field
     * set.
     */
    suspend operator fun invoke(
        query: String,
        sort: String,
        page: Int,
        pageSize: Int
    ): ProductSearchPage = productListRepository.getProducts(
        query,
        sort,
        page,
        pageSize,
        Fields.full
    )
}
