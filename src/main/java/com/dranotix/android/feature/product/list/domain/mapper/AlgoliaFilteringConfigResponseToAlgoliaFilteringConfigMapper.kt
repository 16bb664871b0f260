/*
 * Turns the raw list of filtering option responses into an AlgoliaFilteringConfig with one
 * AlgoliaFilterFacet per response, in the same order. An empty list yields a config with no
 * facets.
 */
package com.dranotix.android.feature.product.list.domain.mapper

import com.dranotix.android.common.domain.entities.feature.algolia.AlgoliaFilteringOptionResponse
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilterFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilteringConfig
import javax.inject.Inject

class AlgoliaFilteringConfigResponseToAlgoliaFilteringConfigMapper @Inject constructor() {

    fun map(
        algoliaFilteringConfigResponse: ArrayList<AlgoliaFilteringOptionResponse>,
    ) = AlgoliaFilteringConfig(
        facets = algoliaFilteringConfigResponse.map { mapFacet(algoliaFilteringOptionResponse = it) }
    )

    /**
     * Private, so map() is the only entry point. It copies code and name as they are.
     */
    private fun mapFacet(algoliaFilteringOptionResponse: AlgoliaFilteringOptionResponse) = AlgoliaFilterFacet(
        code = algoliaFilteringOptionResponse.code,
        name = algoliaFilteringOptionResponse.name,
    )
}
