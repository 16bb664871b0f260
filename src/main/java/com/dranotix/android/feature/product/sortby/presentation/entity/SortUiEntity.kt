/*
 * Holds one sort option's code and display title for the UI.
 */
package com.dranotix.android.feature.product.sortby.presentation.entity

data class SortUiEntity(
	val code: String,
	val title: String
)
