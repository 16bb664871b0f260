/*
 * Maps a price facet to a price range UI entity, keeping only its title; the code is the fixed
 * literal "priceFaceCode", the count text is empty, and the flag is false.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.PriceRangeUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPriceFacet

import javax.inject.Inject

class AlgoliaPriceFacetToPriceFacetUiEntityMapper @Inject constructor() {

    fun map(algoliaPriceFacet: AlgoliaPriceFacet): PriceRangeUiEntity {
        return with(algoliaPriceFacet) {
            PriceRangeUiEntity("priceFaceCode", title, "", false)
        }
    }
}
