/*
 * Holds one selectable brand option; count is kept as display text, not a number.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

data class BrandUiEntity(
    override val code: String,
    override val title: String,
    val count: String,
    val selected: Boolean,
) : FacetUiEntity
