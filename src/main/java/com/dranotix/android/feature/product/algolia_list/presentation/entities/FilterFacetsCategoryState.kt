/*
 * Describes the category filter: chosen facets, offered facets and a path of facet codes.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

/**
 * Selected facets form a Set, so duplicates collapse, while available facets keep list order.
 */
data class FilterFacetsCategoryState(
    val selectedFacets: Set<AlgoliaCategoryFacet>,
    val availableFacets: List<AlgoliaCategoryFacet>,
    val pathCategoryFacetCodes: List<String>,
)
