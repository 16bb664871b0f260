/*
 * Stacks the brand section of the filter bottom sheet in a top-aligned column, passing the same
 * state and event callback unchanged to both children so they read one snapshot and report actions
 * through one channel.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.brand

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState

@Composable
fun FilterByBottomSheetUiBrandContent(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Column places children in call order, so this block renders above the list that follows.
        FilterByBottomSheetUiBrandContentSearch(
            screenState = screenState,
            screenEvent = screenEvent
        )
        FilterByBottomSheetUiBrandContentLazyColumn(
            screenState = screenState,
            screenEvent = screenEvent
        )
    }
}
