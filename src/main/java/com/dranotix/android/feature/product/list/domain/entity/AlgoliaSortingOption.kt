/*
 * Pairs a sorting option's code and title with an index name.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaSortingOption(
    val code: String,
    val title: String,
    val index: String
)
