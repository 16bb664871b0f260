/*
 * Renders the brand filter as a scrolling list grouped into segments, with an alphabet rail laid
 * over its right edge. The list and the rail share one LazyListState created here, so both work
 * against the same scroll position. Each segment adds a sticky title header followed by its brand
 * rows. Clicks from rows and the rail go out through the same screenEvent callback.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.brand

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.modifier.disableNestedParentScroll

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FilterByBottomSheetUiBrandContentLazyColumn(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    // TopEnd alignment stacks the Row after the LazyColumn, pinning the alphabet rail to the
    // top-right corner above the list.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {

        // Created inside the Box so the column and the rail get the same remembered instance.
        val lazyColumnListState: LazyListState = rememberLazyListState()

        // The 29.dp end padding keeps list content from sitting under the overlaid rail.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 29.dp)
                .disableNestedParentScroll(),
            state = lazyColumnListState
        ) {
            // Segment order defines list order, and each header stays pinned until the next
            // segment's header pushes it away.
            screenState.brandsFilterByBottomSheetState.brandSegments.forEach { brandAlphabetUi ->

                stickyHeader {
                    FilterByBottomSheetUiBrandItemHeader(
                        title = brandAlphabetUi.title
                    )
                }

                items(
                    items = brandAlphabetUi.list
                ) { brandContentLazyItemUi ->
                    FilterByBottomSheetUiBrandItemContent(
                        brandFacetUiEntity = brandContentLazyItemUi,
                        screenEvent = screenEvent
                    )
                }

            }

        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.width(12.dp))
            // Receives the column's list state as well as screen state and events.
            FilterByBottomSheetUiBrandContentAlphabet(
                screenState = screenState,
                lazyListState = lazyColumnListState,
                screenEvent = screenEvent
            )
            Spacer(Modifier.width(4.dp))
        }

    }
}
