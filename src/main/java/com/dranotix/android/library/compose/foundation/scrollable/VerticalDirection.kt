package com.dranotix.android.library.compose.foundation.scrollable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

/**
 * The direction the content last moved in: Down while the user scrolls towards the end.
 */
sealed class VerticalDirection {
    object None : VerticalDirection()
    object Up : VerticalDirection()
    object Down : VerticalDirection()
}

/**
 * Follows the first visible item and its offset; stays at the last direction while the list
 * rests.
 */
@Composable
fun LazyListState.verticalDirectionState(): State<VerticalDirection> {
    val direction = remember(this) { mutableStateOf<VerticalDirection>(VerticalDirection.None) }
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    LaunchedEffect(this) {
        snapshotFlow { firstVisibleItemIndex to firstVisibleItemScrollOffset }.collect { (index, offset) ->
            if (index != previousIndex || offset != previousOffset) {
                val down = index > previousIndex || (index == previousIndex && offset > previousOffset)
                direction.value = if (down) VerticalDirection.Down else VerticalDirection.Up
                previousIndex = index
                previousOffset = offset
            }
        }
    }
    return direction
}
