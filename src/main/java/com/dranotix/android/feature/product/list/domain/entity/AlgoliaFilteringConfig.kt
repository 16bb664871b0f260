/*
 * Wraps the list of filter facets that makes up one filtering configuration.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaFilteringConfig(
    val facets: List<AlgoliaFilterFacet>
)
