/*
 * Shows the size options of the filter bottom sheet as a vertical lazy list, with one
 * FilterByBottomSheetUiSizeItem for each entry in the state's sizes. Every item gets the same
 * screenEvent callback, so its events go back to the caller unchanged.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.size

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.modifier.disableNestedParentScroll

@Composable
internal fun FilterByBottomSheetUiSizeContent(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .disableNestedParentScroll(),
        ) {
            // An empty sizes list renders an empty column. No key is given, so items are
            // identified by position.
            val sizes = screenState.sizeFilterByBottomSheetState.sizes
            items(sizes) { size ->
                FilterByBottomSheetUiSizeItem(
                    sizeFacetUiEntity = size,
                    screenEvent = screenEvent,
                )
            }
        }
    }
}
