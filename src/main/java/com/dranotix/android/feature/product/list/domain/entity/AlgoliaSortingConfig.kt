/*
 * Wraps a list of sorting options, each naming an index.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaSortingConfig(
    val items: List<AlgoliaSortingOption>
)
