/*
 * Describes a filter group itself, using name instead of title; it does not implement
 * FacetUiEntity.
 */
package com.dranotix.android.feature.product.filterby.presentation.entity

data class FilterFacetUiEntity(
    val code: String,
    val name: String,
    val visible: Boolean,
)
