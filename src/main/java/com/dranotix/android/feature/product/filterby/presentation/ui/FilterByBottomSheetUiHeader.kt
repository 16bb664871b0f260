/*
 * Draws the shared header of the filter sheet pages: the drag handle, then a 56dp box where the
 * navigation slot, title and action slot are all placed by alignment inside the same box, so the
 * title stays centred whether or not either slot has content.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiDragHandle
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

/**
 * Header of every filter sheet page: drag handle, then a 56dp row with the optional navigation
 * icon at the start, the centred title, and the optional action button at the end.
 */
@Composable
fun FilterByBottomSheetUiHeader(
    title: String,
    navigationIcon: (@Composable () -> Unit)? = null,
    actionButton: (@Composable () -> Unit)? = null,
) {
    // Emitted into the caller's layout rather than into the box below, so where it sits depends on
    // the parent.
    FilterByBottomSheetUiDragHandle()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
    ) {
        Box(modifier = Modifier.align(Alignment.CenterStart).fillMaxHeight()) {
            navigationIcon?.invoke()
        }
        // The 72dp horizontal padding keeps the single-line title clear of both slots; a title
        // that does not fit ends in an ellipsis.
        BoldAktivGroteskText(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 72.dp),
            fontSize = 16.sp,
            lineHeight = 24.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
        // The action slot is inset 16dp from the end, while the navigation slot has no inset at
        // the start.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .padding(end = 16.dp)
        ) {
            actionButton?.invoke()
        }
    }
}
