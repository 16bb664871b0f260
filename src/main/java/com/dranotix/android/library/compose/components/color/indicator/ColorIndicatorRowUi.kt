/*
 * Draws a centered, horizontally scrolling row of color indicators from a list of states, cut to
 * at most maxItems, and draws nothing when fewer than minItems remain.
 */
package com.dranotix.android.library.compose.components.color.indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.theme.MafTheme

/**
 * With this default, a list holding one indicator draws nothing at all.
 */
private const val DEFAULT_MIN_ITEMS = 2

@Composable
fun ColorIndicatorWidgetUi(states: List<ColorViewState>, maxItems: Int? = null, minItems: Int = DEFAULT_MIN_ITEMS) {
    // A null maxItems keeps every state; with five states and maxItems 3, three stay, and maxItems
    // 0 empties the list so the row is hidden.
    val safeItems = maxItems?.let { states.take(it) } ?: states
    // The row is only shown when enough indicators remain after limiting
    if (safeItems.size >= minItems) {
        LazyRow(modifier = Modifier
            .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
        ) {
            // The index is not used; each state becomes one indicator.
            itemsIndexed(safeItems) { _, item ->
                ColorIndicatorUi(state = item)
            }
        }
    }
}

@Preview(showSystemUi = false)
@Composable
private fun ColorIndicatorRowPreview() {
    MafTheme {
    }
}
