/*
 * Maps a size facet to its UI entity: code and title are copied, the count becomes text with
 * toString, and the last flag is always false.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.SizeFacetUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSizeFacet

import javax.inject.Inject

class AlgoliaSizeFacetToSizeFacetUiEntityMapper @Inject constructor() {

    fun map(algoliaSizeFacet: AlgoliaSizeFacet): SizeFacetUiEntity {
        return with(algoliaSizeFacet) {
            SizeFacetUiEntity(code, title, count.toString(), false)
        }
    }
}
