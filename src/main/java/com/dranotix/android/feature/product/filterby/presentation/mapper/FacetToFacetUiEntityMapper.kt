/*
 * Converts a domain Facet into a FilterFacetUiEntity, using empty strings when the code or name is
 * null, and always passing true as the third argument.
 */
package com.dranotix.android.feature.product.filterby.presentation.mapper

import com.dranotix.android.common.domain.entities.feature.product.Facet
import com.dranotix.android.feature.product.filterby.presentation.entity.FilterFacetUiEntity

import javax.inject.Inject

class FacetToFacetUiEntityMapper @Inject constructor() {

    fun map(facet: Facet): FilterFacetUiEntity {
        return FilterFacetUiEntity(
            facet.code ?: "",
            facet.name ?: "",
            true
        )
    }
}
