package com.dranotix.android.feature.product.list.domain.entity

/**
 * Sealed common contract for the facet kinds, each exposing code, title and count.
 */
sealed interface AlgoliaFacet {
    val code: String
    val title: String
    val count: Int
}
