/*
 * Maps a discount range facet to its UI entity, copying code and title, converting the count to
 * text with toString, and always passing false as the last flag.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.DiscountRangeFacetUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaDiscountRangeFacet

import javax.inject.Inject

class AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper @Inject constructor() {

    fun map(algoliaDiscountRangeFacet: AlgoliaDiscountRangeFacet): DiscountRangeFacetUiEntity {
        return with(algoliaDiscountRangeFacet) {
            DiscountRangeFacetUiEntity(code, title, count.toString(), false)
        }
    }
}
