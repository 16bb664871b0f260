/*
 * Describes the brand filter as the brands chosen so far and the brands offered.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandSegment

/**
 * Selected entries are AlgoliaBrandFacet, while available ones are AlgoliaBrandSegment.
 */
data class FilterFacetsBrandsState(
    val selectedFacets: List<AlgoliaBrandFacet>,
    val availableFacets: List<AlgoliaBrandSegment>,
)
