/*
 * Loads one page of Algolia product results by packing its arguments into an
 * AlgoliaPaginationRequest and passing it to the repository's getPagination.
 */
package com.dranotix.android.feature.product.list.domain

import com.dranotix.android.common_domain.entities.PageQueries
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPaginationRequest
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.domain.repository.AlgoliaProductListRepository
import javax.inject.Inject

class GetAlgoliaProductsPageUseCase @Inject constructor(
    private val algoliaProductListRepository: AlgoliaProductListRepository
) {
    /**
     * The index name travels inside the request, and page and pageSize go through as given, with
     * no validation or defaulting here.
     */
    suspend operator fun invoke(
        index: String,
        pageQueries: PageQueries,
        page: Int,
        pageSize: Int
    ): AlgoliaProductSearchPage =
        algoliaProductListRepository.getPagination(
            AlgoliaPaginationRequest(
                pageQueries = pageQueries,
                currentPage = page,
                pageSize = pageSize,
                index = index
            )
        )

}
