/*
 * Draws a row of page-indicator tabs for a horizontal pager. HorizontalPagerTabs lays out
 * indicatorsCount slots and calls the supplied indicator lambda once per zero-based index.
 * DefaultHorizontalPagerIndicatorTabs supplies a thin bar that is solid for the current index and
 * faint for the rest, and a preview renders three such bars.
 */
package com.dranotix.android.library.compose.foundation.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.theme.MafTheme

/**
 * If currentIndicator lies outside 0 until indicatorsCount, no index matches it and every bar is
 * drawn faint.
 */
@Composable
fun DefaultHorizontalPagerIndicatorTabs(
    indicatorsCount: Int,
    currentIndicator: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
) {
    // fillIndicator = true asks each non-scrollable slot to fill its whole equal-weight share, so
    // the full-width bars meet edge to edge.
    HorizontalPagerTabs(
        indicatorsCount,
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        fillIndicator = true,
    ) { index ->
        val color = if (currentIndicator == index) {
            Color.Black
        } else {
            // Inactive bars are drawn in black at 10% opacity.
            Color.Black.copy(alpha = .1f)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(color = color),
        )
    }
}

@Composable
fun HorizontalPagerTabs(
    indicatorsCount: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    fillIndicator: Boolean = false,
    isScrollable: Boolean = false,
    indicator: @Composable (index: Int) -> Unit,
) {
    // A scrollable row lets each tab take its own width instead of an equal share.
    Row(
        modifier = if (isScrollable) modifier.horizontalScroll(rememberScrollState()) else modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // A count of zero or less draws no slots. When not scrollable, each slot has weight 1, so
        // three tabs each get a third of the row.
        repeat(indicatorsCount) { index ->
            Box(
                modifier = if (isScrollable) Modifier else Modifier.weight(
                    weight = 1f,
                    fill = fillIndicator,
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                indicator(index)
            }
        }
    }
}

@ComposePreview
@Composable
private fun HorizontalPagerIndicatorPreview() {
    MafTheme {
        // With currentIndicator = 1, the second of the three bars is drawn solid.
        DefaultHorizontalPagerIndicatorTabs(
            indicatorsCount = 3,
            currentIndicator = 1,
        )
    }
}
