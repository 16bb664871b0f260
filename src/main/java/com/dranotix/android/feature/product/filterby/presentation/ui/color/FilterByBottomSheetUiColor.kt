/*
 * Shows the color step of the filter bottom sheet: a full-size box whose column holds a header and
 * the color content, with the footer drawn over its bottom edge. All data comes from the shared
 * FilterByBottomSheetState, and every user action goes back out through the screenEvent callback,
 * so this composable keeps no state of its own. When it first enters composition, it sends a
 * single event to initialize the color filter.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.filterby.presentation.ui.color

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.filterby.R
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUiFooter
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUiHeader
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiHeaderActionButton
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiHeaderNavigationIcon
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState

@Composable
fun FilterByBottomSheetUiColor(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
    sheetState: SheetState
) {
    // Because the key is Unit, the event fires once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // Initialize color filter by bottom sheet
        screenEvent(FilterByBottomSheetEvent.InitializeColorFilterByBottomSheet)
    }
    // BottomCenter alignment pins the footer, the box's last child, to the bottom and draws it
    // over the column, while navigationBarsPadding keeps both above the system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 80.dp bottom padding keeps the column out of the strip that the footer covers.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = 80.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back icon sends NavigateBackBottomSheetFilter and leaves the navigation itself
            // to the event handler.
            FilterByBottomSheetUiHeader(
                title = screenState.colorsFilterByBottomSheetState.title,
                navigationIcon = {
                    FilterByBottomSheetUiHeaderNavigationIcon(
                        onClick = { screenEvent(FilterByBottomSheetEvent.NavigateBackBottomSheetFilter) }
                    )
                },
                actionButton = if (screenState.colorsFilterByBottomSheetState.showClearButton) {
                    {
                        // This button is built only when showClearButton is true; otherwise
                        // actionButton is null and the header shows no action.
                        FilterByBottomSheetUiHeaderActionButton(
                            text = stringResource(
                                id = R.string.filterby_colors_header_clear_button
                            ),
                            onClick =  { screenEvent(FilterByBottomSheetEvent.ClearColorFilterByBottomSheet) }
                        )
                    }
                } else null
            )
            // The content gets the same state and callback, so color selections travel through the
            // same event channel.
            FilterByBottomSheetUiColorContent(screenState, screenEvent)
        }
        // Footer
        FilterByBottomSheetUiFooter(sheetState, screenState, screenEvent)
    }
}
