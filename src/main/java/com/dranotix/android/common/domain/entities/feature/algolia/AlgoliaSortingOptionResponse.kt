/*
 * Sorting option holding a code, display name and index name.
 */
package com.dranotix.android.common.domain.entities.feature.algolia

data class AlgoliaSortingOptionResponse(
    val code: String,
    val indexName: String,
    val name: String
)
