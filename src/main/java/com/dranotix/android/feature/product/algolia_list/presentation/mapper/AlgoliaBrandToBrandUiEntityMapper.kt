/*
 * Maps one brand facet to a brand UI entity: code and title are copied, the count becomes text (12
 * becomes "12"), and the last flag is always false.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.BrandUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandFacet

import javax.inject.Inject

class AlgoliaBrandToBrandUiEntityMapper @Inject constructor() {

    fun map(algoliaBrandFacet: AlgoliaBrandFacet): BrandUiEntity {
        return with(algoliaBrandFacet) {
            BrandUiEntity(code, title, count.toString(), false)
        }
    }
}
