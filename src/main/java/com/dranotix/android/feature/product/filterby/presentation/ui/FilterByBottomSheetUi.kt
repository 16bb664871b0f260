/*
 * Shows the filter-by screen as a modal bottom sheet that opens fully expanded and has a
 * transparent drag handle. Closing the sheet is reported to the caller as a
 * HideFilterByBottomSheet event. The sheet state, screen state, event callback and navigation
 * controller all go to FilterByBottomSheetUiContent, which draws the sheet body.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.modifier.disableNestedParentScroll
import com.dranotix.android.library.compose.theme.MafTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterByBottomSheetUi(
    screenState: FilterByBottomSheetState,
    screenEvent: (event: FilterByBottomSheetEvent) -> Unit,
    filterByNavigationController: NavHostController
) {
    Box(contentAlignment = Alignment.BottomStart) {
        // Passing true skips the partially expanded stop, so the sheet only rests fully open or
        // hidden; the same state object goes to the content so both work on one sheet.
        val state = rememberModalBottomSheetState(true)
        // Swiping down or tapping the scrim calls onDismissRequest, which only sends the hide
        // event; what happens next is left to whoever handles screenEvent.
        ModalBottomSheet(
            onDismissRequest = { screenEvent(FilterByBottomSheetEvent.HideFilterByBottomSheet) },
            modifier = Modifier.windowInsetsPadding(WindowInsets(top = FilterByTopPadding.dp)),
            sheetState = state,
            shape = MafTheme.shapes.bottomSheet,
            containerColor = MafTheme.colors.background,
            contentColor = MafTheme.colors.background,
            dragHandle = {
                BottomSheetDefaults.DragHandle(Modifier, color = Transparent)
            }
        ) {
            // The bottom padding reuses the 45 dp top gap, so the content keeps the same space
            // above and below.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(
                        bottom = FilterByTopPadding.dp
                    )
                    .disableNestedParentScroll()
            ) {
                FilterByBottomSheetUiContent(
                    state,
                    screenState,
                    screenEvent,
                    filterByNavigationController
                )
            }
        }
    }
}

/**
 * Read as dp: 45 gives a 45.dp top window inset on the sheet and 45.dp bottom padding on its
 * content.
 */
private const val FilterByTopPadding = 45
