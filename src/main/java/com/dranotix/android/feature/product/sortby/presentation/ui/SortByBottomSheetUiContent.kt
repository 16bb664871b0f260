/*
 * Lays out the sort-by bottom sheet body as one vertical column, with the title header above the
 * option list. The caller supplies the screen state and the event callback. The header reads only
 * the state, while the list also gets the sheet state and the callback. The file-level opt-in
 * covers the experimental Material 3 SheetState type in the signature.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.sortby.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetEvent
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState

/**
 * Holds no state of its own: data comes down in screenState and user actions go back up through
 * screenEvent.
 */
@Composable
internal fun SortByBottomSheetUiContent(
    sheetState: SheetState,
    screenState: SortByBottomSheetState,
    screenEvent: (SortByBottomSheetEvent) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SortByBottomSheetUiHeader(screenState = screenState)
        // Placed after the header so it draws below it; only the list receives sheetState and
        // screenEvent.
        SortByBottomSheetUiColumnList(
            sheetState = sheetState,
            screenState = screenState,
            screenEvent = screenEvent
        )
    }
}
