/*
 * Describes the discount range filter as the chosen ranges and the offered ranges.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaDiscountRangeFacet

/**
 * Both fields share one facet type, so a selected range can be matched against the available list.
 */
data class FilterFacetsDiscountRangesState(
    val selectedFacets: List<AlgoliaDiscountRangeFacet>,
    val availableFacets: List<AlgoliaDiscountRangeFacet>,
)
