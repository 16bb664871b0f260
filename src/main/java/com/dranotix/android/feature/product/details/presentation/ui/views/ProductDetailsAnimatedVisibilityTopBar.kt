/*
 * Shows or hides a collapsing top bar depending on how far a lazy list has scrolled, and hands
 * that flag to the caller's topBar slot. The flag is kept in remembered state and recomputed in an
 * effect that restarts each time the first item's scroll offset changes.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun ProductDetailsAnimatedVisibilityTopBar(
    listState: LazyListState,
    imageHeight: Float,
    topBar: @Composable (isVisible: Boolean) -> Unit,
) {
    val density = LocalDensity.current
    // The threshold is 30% of imageHeight taken as dp and converted to pixels: an imageHeight of
    // 200 gives 60dp, which is 120px at density 2.
    val expandedTopBarScrollValueInPx =
        with(density) { (imageHeight * COLLAPSING_PERCENT).dp.toPx() }

    var isTopBarVisible by remember { mutableStateOf(false) }

    LaunchedEffect(key1 = listState.firstVisibleItemScrollOffset) {
        // Visible once the expanded header is scrolled past the threshold or out of view
        isTopBarVisible =
            listState.firstVisibleItemScrollOffset > expandedTopBarScrollValueInPx || listState.firstVisibleItemIndex > EXPANDED_TOP_BAR_INDEX
    }
    topBar(isTopBarVisible)
}

private const val COLLAPSING_PERCENT = 0.3F
private const val EXPANDED_TOP_BAR_INDEX = 0
