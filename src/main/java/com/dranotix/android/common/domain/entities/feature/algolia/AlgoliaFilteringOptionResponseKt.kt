package com.dranotix.android.common.domain.entities.feature.algolia

/**
 * One filter facet of the Algolia filtering configuration: its facet code and display name.
 */
data class AlgoliaFilteringOptionResponse(
    val code: String,
    val name: String
)
