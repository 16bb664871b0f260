/*
 * Holds one selectable color option, adding a colorUrl string beside the shared code, title and
 * count text.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

data class ColorFacetUiEntity(
    override val code: String,
    override val title: String,
    val count: String,
    val selected: Boolean,
    val colorUrl: String,
) : FacetUiEntity
