/*
 * Holds one gender option, shaped like the discount and price options: display-text count plus a
 * Boolean selection.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

data class GenderFacetUiEntity(
    override val code: String,
    override val title: String,
    val count: String,
    val selected: Boolean,
) : FacetUiEntity
