/*
 * Holds what the sort sheet renders: its title, the options with the selected one, and whether it
 * is shown.
 */
package com.dranotix.android.feature.product.sortby.presentation.viewmodel

import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntity
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntityList

data class SortByBottomSheetState(
	val title: String,
	val entityList: SortUiEntityList,
	val visibilityState: BottomSheetVisibilityState,
) {
	@Deprecated(message = "Use state from library-compose-foundation")
	sealed interface BottomSheetVisibilityState {
		object Shown : BottomSheetVisibilityState
		object Hidden : BottomSheetVisibilityState
	}

	companion object {
		/**
		 * This is a getter, so each read builds a new hidden state. That state has an empty title,
		 * no options, and a selected entry with empty code and title.
		 */
		val initialState: SortByBottomSheetState
			get() = SortByBottomSheetState(
				title = "",
				entityList = SortUiEntityList(
					entities = emptyList(),
					selected = SortUiEntity(
						code = "",
						title = "",
					),
				),
				visibilityState = BottomSheetVisibilityState.Hidden,
			)
	}
}
