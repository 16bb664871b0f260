/*
 * Maps a filter facet to its UI entity; unlike the other facet mappers here, it reads name instead
 * of title, passes no count, and always sets the flag to true.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.FilterFacetUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilterFacet

import javax.inject.Inject

class AlgoliaFilterFacetToFacetUiEntityMapper @Inject constructor() {

    fun map(algoliaFilterFacet: AlgoliaFilterFacet): FilterFacetUiEntity {
        return with(algoliaFilterFacet) {
            FilterFacetUiEntity(code, name, true)
        }
    }
}
