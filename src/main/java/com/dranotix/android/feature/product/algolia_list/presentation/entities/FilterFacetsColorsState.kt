/*
 * Describes the colour filter as two lists of AlgoliaColorFacet.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaColorFacet

/**
 * Data class equality compares both lists element by element, in order.
 */
data class FilterFacetsColorsState(
    val selectedFacets: List<AlgoliaColorFacet>,
    val availableFacets: List<AlgoliaColorFacet>,
)
