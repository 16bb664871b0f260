/*
 * Pairs every sort option with the one shown as selected.
 */
package com.dranotix.android.feature.product.sortby.presentation.entity

data class SortUiEntityList(
	val entities: List<SortUiEntity>,
	val selected: SortUiEntity
)
