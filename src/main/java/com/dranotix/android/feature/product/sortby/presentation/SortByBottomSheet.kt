/*
 * Shows the sort-by bottom sheet content only while the state's visibility is Shown, passing the
 * state and event callback straight through to SortByBottomSheetUi.
 */
package com.dranotix.android.feature.product.sortby.presentation

import androidx.compose.runtime.Composable
import com.dranotix.android.feature.product.sortby.presentation.ui.SortByBottomSheetUi
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetEvent
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState

@Composable fun SortByBottomSheet(
	screenState: SortByBottomSheetState,
	screenEvent: (SortByBottomSheetEvent) -> Unit
) {
	// Any other visibility state emits nothing, so hiding the sheet drops its UI from composition.
	if (screenState.visibilityState is SortByBottomSheetState.BottomSheetVisibilityState.Shown) {
		SortByBottomSheetUi(screenState, screenEvent)
	}
}
