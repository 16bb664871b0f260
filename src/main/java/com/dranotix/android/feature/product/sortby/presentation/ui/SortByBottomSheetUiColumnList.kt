/*
 * Renders the sort options of a bottom sheet as a column of rows. There is one row per entity in
 * the screen state, and each row has a hand-drawn radio indicator followed by a title. A row shows
 * as selected when its code equals the state's selected code. Tapping a row first hides the sheet
 * inside a coroutine. When that job ends, it sends an apply event carrying the row's code, then a
 * hide event.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.sortby.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntity
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetEvent
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.gray200

import kotlinx.coroutines.launch

@Composable
fun SortByBottomSheetUiColumnList(
    sheetState: SheetState,
    screenState: SortByBottomSheetState,
    screenEvent: (SortByBottomSheetEvent) -> Unit,
) {

    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // This scope is tied to this composable's time in the composition, so a pending hide is
        // cancelled if the list leaves the screen.
        val coroutineScope = rememberCoroutineScope()

        screenState.entityList.entities.forEach { sortUiEntity ->

            SortByItem(
                sortUiEntity = sortUiEntity,
                screenState = screenState,
                onClick = {
                    coroutineScope.launch {
                        // hide() suspends until the sheet's closing animation ends.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        // The completion handler runs whether the job finished or was cancelled,
                        // so both events are still sent if the hide animation is interrupted. The
                        // apply event always comes before the hide event.
                        screenEvent(
                            SortByBottomSheetEvent.ApplySortByBottomSheet(sortUiEntity.code)
                        )
                        screenEvent(
                            SortByBottomSheetEvent.HideSortByBottomSheet
                        )
                    }
                }
            )
        }
    }
}

@Composable
fun SortByItem(
    sortUiEntity: SortUiEntity,
    screenState: SortByBottomSheetState,
    onClick: () -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The indicator is filled only when the state's selected code matches this row's code; for
        // example, a selected code equal to this row's code gives the black-ringed indicator.
        SortByItemRadioButton(selected = screenState.entityList.selected.code == sortUiEntity.code)

        Spacer(Modifier.width(16.dp))

        SortByItemTitle(sortUiEntity = sortUiEntity)
    }
}

@Composable
private fun SortByItemTitle(sortUiEntity: SortUiEntity) {
    // Keeping the title to one line with an ellipsis keeps every row the same height, no matter
    // how long the title is.
    AktivGroteskText(
        text = sortUiEntity.title,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun SortByItemRadioButton(selected: Boolean) {

    // The fixed 20dp box centers its children and draws later children on top, so the indicator's
    // surfaces stack into concentric circles.
    Box(
        modifier = Modifier.size(20.dp),
        contentAlignment = Alignment.Center
    ) {

        if (selected) {
            SortByRadioButtonSelected()
        } else {
            SortByRadioButtonUnselected()
        }
    }
}

@Composable
private fun SortByRadioButtonSelected() {
    // Each corner radius is at least half the surface's size, so every surface here draws as a
    // full circle.
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(50.dp),
        color = Color.Black
    ) {}

    // An 8dp white centre on the 20dp black disc leaves a 6dp black ring on each side.
    Surface(
        modifier = Modifier.size(8.dp),
        shape = RoundedCornerShape(20.dp),
        color = Color.White
    ) {}
}

@Composable
private fun SortByRadioButtonUnselected() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(50.dp),
        color = gray200
    ) {}

    // A 16dp white centre on the 20dp gray disc leaves only a 2dp gray outline, which reads as an
    // empty radio button.
    Surface(
        modifier = Modifier.size(16.dp),
        shape = RoundedCornerShape(20.dp),
        color = Color.White
    ) {}
}
