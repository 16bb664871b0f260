/*
 * Holds one size facet for display: code, title, count text and selection flag.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

data class SizeFacetUiEntity(
    override val code: String,
    override val title: String,
    val count: String,
    val selected: Boolean
) : FacetUiEntity
