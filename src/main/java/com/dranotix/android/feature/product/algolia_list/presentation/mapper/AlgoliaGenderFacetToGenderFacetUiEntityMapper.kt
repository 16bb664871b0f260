/*
 * Maps a gender facet to its UI entity: code and title are copied, the count is turned into text
 * with toString, and the last flag is always false.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.GenderFacetUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaGenderFacet

import javax.inject.Inject

class AlgoliaGenderFacetToGenderFacetUiEntityMapper @Inject constructor() {

    fun map(algoliaGenderFacet: AlgoliaGenderFacet): GenderFacetUiEntity {
        return with(algoliaGenderFacet) {
            GenderFacetUiEntity(code, title, count.toString(), false)
        }
    }
}
