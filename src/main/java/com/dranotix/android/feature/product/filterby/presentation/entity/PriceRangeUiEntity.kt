/*
 * Holds one price-range option with count as display text and a Boolean selection flag.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

data class PriceRangeUiEntity(
    override val code: String,
    override val title: String,
    val count: String,
    val selected: Boolean,
) : FacetUiEntity
