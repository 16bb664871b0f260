/*
 * Fetches the filtering configuration by delegating directly to the Algolia product list
 * repository; the suspend invoke adds no caching or transformation of its own.
 */
package com.dranotix.android.feature.product.list.domain

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilteringConfig
import com.dranotix.android.feature.product.list.domain.repository.AlgoliaProductListRepository
import javax.inject.Inject

class FetchAlgoliaFilterFacetsUseCase @Inject constructor(
    private val algoliaProductListRepository: AlgoliaProductListRepository
) {
    suspend operator fun invoke(): AlgoliaFilteringConfig = algoliaProductListRepository.getFilteringConfig()

}
