/*
 * Renders the color section of the filter bottom sheet as a full-width scrolling list with one row
 * per color in the screen state, and passes the event callback to each row so that row actions
 * reach the caller.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.color

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.modifier.disableNestedParentScroll

@Composable
fun FilterByBottomSheetUiColorContent(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    Box {
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .disableNestedParentScroll()) {
            // Rows are identified by position because no key is given, and an empty colors list
            // renders an empty column.
            items(screenState.colorsFilterByBottomSheetState.colors) { color ->
                FilterByBottomSheetUiColorItem(color, screenEvent)
            }
        }
    }
}
