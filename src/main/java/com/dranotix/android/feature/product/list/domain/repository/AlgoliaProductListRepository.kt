/*
 * Domain-side contract for Algolia product listing. One suspending call fetches a search page for
 * a pagination request, and two others fetch the filtering and sorting configurations.
 */
package com.dranotix.android.feature.product.list.domain.repository

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilteringConfig
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPaginationRequest
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingConfig

interface AlgoliaProductListRepository {

    suspend fun getPagination(request: AlgoliaPaginationRequest): AlgoliaProductSearchPage

    suspend fun getFilteringConfig(): AlgoliaFilteringConfig

    suspend fun getSortingConfig(): AlgoliaSortingConfig
}
