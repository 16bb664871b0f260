/*
 * Pairs the size facets the user has selected with the size facets offered for selection.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSizeFacet

data class FilterFacetsSizesState(
    val selectedFacets: List<AlgoliaSizeFacet>,
    val availableFacets: List<AlgoliaSizeFacet>,
)
