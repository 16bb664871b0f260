/*
 * Bundles page queries, page number, page size and index name for one paged search.
 */
package com.dranotix.android.feature.product.list.domain.entity

import com.dranotix.android.common_domain.entities.PageQueries

data class AlgoliaPaginationRequest(
    val pageQueries: PageQueries,
    val currentPage: Int,
    val pageSize: Int,
    val index: String
)
