/*
 * Actions the sort sheet sends: show it, hide it, or apply the option with the given code.
 */
package com.dranotix.android.feature.product.sortby.presentation.viewmodel

sealed interface SortByBottomSheetEvent {
	data class ApplySortByBottomSheet(val code: String) : SortByBottomSheetEvent
	object ShowSortByBottomSheet : SortByBottomSheetEvent
	object HideSortByBottomSheet : SortByBottomSheetEvent
}
