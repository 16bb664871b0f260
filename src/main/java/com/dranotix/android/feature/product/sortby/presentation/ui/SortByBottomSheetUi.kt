/*
 * Shows the sort options in a Material 3 modal bottom sheet, which needs the experimental opt-in.
 * The sheet opens fully expanded and passes the state and event callback unchanged to
 * SortByBottomSheetUiContent. A dismiss gesture is reported as HideSortByBottomSheet instead of
 * changing any state here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.sortby.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetEvent
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun SortByBottomSheetUi(
	screenState: SortByBottomSheetState,
	screenEvent: (SortByBottomSheetEvent) -> Unit,
) {
	// Setting skipPartiallyExpanded removes the half-height stop. The same sheetState is also
	// handed to the content.
	val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
	ModalBottomSheet(
		onDismissRequest = { screenEvent(SortByBottomSheetEvent.HideSortByBottomSheet) },
		sheetState = sheetState,
		shape = MafTheme.shapes.bottomSheet,
		containerColor = MafTheme.colors.background,
		contentColor = MafTheme.colors.background,
		// No drag handle is shown
		dragHandle = {},
	) {
		// navigationBarsPadding keeps the content clear of the system navigation bar.
		Box(modifier = Modifier.navigationBarsPadding()) {
			SortByBottomSheetUiContent(
				sheetState = sheetState,
				screenState = screenState,
				screenEvent = screenEvent,
			)
		}
	}
}
