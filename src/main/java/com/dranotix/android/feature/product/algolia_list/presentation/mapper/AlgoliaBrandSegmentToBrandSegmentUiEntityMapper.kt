/*
 * Builds a brand segment UI entity from a domain brand segment, keeping its title and sending each
 * brand in its list to the injected per-brand mapper.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.BrandSegmentUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandSegment

import javax.inject.Inject

class AlgoliaBrandSegmentToBrandSegmentUiEntityMapper @Inject constructor(
    private val algoliaBrandToBrandUiEntityMapper: AlgoliaBrandToBrandUiEntityMapper
) {

    fun map(algoliaBrandSegment: AlgoliaBrandSegment): BrandSegmentUiEntity {
        return with(algoliaBrandSegment) {
            BrandSegmentUiEntity(
                title,
                list.map { algoliaBrandToBrandUiEntityMapper.map(it) }
            )
        }
    }
}
