/*
 * Maps a color facet to its UI entity: code and title are copied, the count is passed as text, the
 * fourth flag is always false, and url passes through unchanged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.ColorFacetUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaColorFacet

import javax.inject.Inject

class AlgoliaColorFacetToColorFacetUiEntityMapper @Inject constructor() {

    fun map(algoliaColorFacet: AlgoliaColorFacet): ColorFacetUiEntity {
        return with(algoliaColorFacet) {
            ColorFacetUiEntity(code, title, count.toString(), false, url)
        }
    }
}
