/*
 * Sealed, so every facet type lives in this module and package, and a when over FacetUiEntity can
 * be exhaustive.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

sealed interface FacetUiEntity {
    val code: String
    val title: String
}
