/*
 * Describes the gender filter as the chosen facets and the offered facets.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaGenderFacet

/**
 * Data class equality compares both lists element by element, in order.
 */
data class FilterFacetsGendersState(
    val selectedFacets: List<AlgoliaGenderFacet>,
    val availableFacets: List<AlgoliaGenderFacet>,
)
