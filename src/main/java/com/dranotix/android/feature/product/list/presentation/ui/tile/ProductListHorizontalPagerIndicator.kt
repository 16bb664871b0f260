/*
 * Draws a row of small bars marking pager pages: the bar whose index equals currentIndicator is
 * solid black and every other bar is faint. HorizontalPagerTabs receives the count, modifier and
 * arrangement, and the trailing lambda builds the bar for each index it is given.
 */
package com.dranotix.android.feature.product.list.presentation.ui.tile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.pager.HorizontalPagerTabs

@Composable
fun ProductListHorizontalPagerIndicator(
    indicatorsCount: Int,
    currentIndicator: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
) {
    HorizontalPagerTabs(indicatorsCount, modifier, horizontalArrangement) { index ->
        val backgroundColor =
            if (currentIndicator == index) Color.Black else Color.Black.copy(alpha = 0.1f)

        // Each bar is 6 by 2 dp, and faint bars are black at 10% alpha.
        Box(modifier = Modifier
            .width(6.dp)
            .height(2.dp)
            .background(backgroundColor)
        )
    }
}
