/*
 * Groups brand facets under one title, keeping the given list order.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaBrandSegment(
    val title: String,
    val list: List<AlgoliaBrandFacet>
)
