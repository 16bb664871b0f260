/*
 * Carries one page of search results alongside its pagination request, index name, page number,
 * total product count and the facet lists for filtering.
 */
package com.dranotix.android.feature.product.list.domain.entity

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct

data class AlgoliaProductSearchPage(
    val request: AlgoliaPaginationRequest,
    val algoliaProductList: List<AlgoliaProduct>,
    val indexName: String,
    val currentPage: Int,
    val totalProducts: Int,
    val facets: ProductListPaginationFacets
)
