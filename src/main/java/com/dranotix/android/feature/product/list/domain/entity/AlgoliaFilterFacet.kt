package com.dranotix.android.feature.product.list.domain.entity

/**
 * One entry of the filtering config: the facet code and the name shown as its section title.
 */
data class AlgoliaFilterFacet(
    val code: String,
    val name: String
)
