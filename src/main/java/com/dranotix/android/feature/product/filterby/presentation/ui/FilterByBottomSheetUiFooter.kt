/*
 * Renders the footer of the filter bottom sheet: a faint divider above a full-width button whose
 * label comes from the screen state. State flows down into the composables and user actions flow
 * back up through the screenEvent callback. Tapping the button first animates the sheet closed,
 * then reports two events in a fixed order: apply, then hide.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

import kotlinx.coroutines.launch

/**
 * Public entry point that only lays out the footer; it passes sheetState, screenState and
 * screenEvent unchanged to the private button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterByBottomSheetUiFooter(
    sheetState: SheetState,
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The color is derived from the theme foreground at 8% alpha, so the line stays faint in
        // any theme.
        Divider(
            thickness = 1.dp,
            color = MafTheme.colors.foreground.copy(alpha = 0.08f)
        )
        // The horizontal padding sits on this inner column, so the divider above spans the full
        // width while the button is inset by 16dp on each side.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Together with the outer 16dp bottom padding, this 15dp gap frames the button
            // vertically.
            Spacer(modifier = Modifier.fillMaxWidth().height(15.dp))
            FilterByBottomSheetUiFooterButton(
                sheetState = sheetState,
                screenState = screenState,
                screenEvent = screenEvent
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FilterByBottomSheetUiFooterButton(
    sheetState: SheetState,
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    // The scope is tied to this composition, so a hide still running when the footer leaves
    // composition is cancelled.
    val coroutineScope = rememberCoroutineScope()
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        onClick = {
            // Apply the filters and close only after the sheet has finished hiding
            coroutineScope.launch {
                // hide() suspends until the sheet's hide animation ends.
                sheetState.hide()
            }.invokeOnCompletion {
                // invokeOnCompletion also runs when the job is cancelled or fails, so both events
                // are still sent in that case.
                screenEvent(FilterByBottomSheetEvent.ApplyFilterByBottomSheet)
                screenEvent(FilterByBottomSheetEvent.HideFilterByBottomSheet)
            }
        },
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MafTheme.colors.foreground
        )
    ) {
        // The Box fills the button's content area, so the label is centered both ways.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The text uses the background color to stand out against the button, which is filled
            // with the foreground color.
            BoldAktivGroteskText(
                text = screenState.filteredProductsButtonText,
                color = MafTheme.colors.background,
                fontSize = 14.sp,
                lineHeight = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
