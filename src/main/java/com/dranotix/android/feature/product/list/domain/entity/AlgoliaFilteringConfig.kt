package com.dranotix.android.feature.product.list.domain.entity

/**
 * Internal to this module; holds the filter facet list.
 */
internal data class AlgoliaFilteringConfig(
    val facets: List<AlgoliaFilterFacet>
)
