/*
 * Draws a horizontal track between the two paddings with a 2dp-high thumb inside it. The thumb's
 * width is percent of the track width, and progress sets how far along the track it sits.
 */
package com.dranotix.android.library.compose.components.scroll_indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

// Función principal reutilizable para indicador de scroll
@Composable
fun ScrollIndicatorUi(
    progress: Float,
    percent: Float,
    color: Color,
    thumbColor: Color,
    leftPadding: Int,
    rightPadding: Int
) {
    // Track width comes from the screen width, not the parent's width: a 360dp screen with 16 and
    // 16 padding gives 328dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp - leftPadding - rightPadding

    val modifier = Modifier
        .padding(start = leftPadding.dp, end = rightPadding.dp)
        .fillMaxWidth()
        .background(color)

    // With a 328dp track, percent 0.25 gives an 82dp thumb and a 246dp maxOffset, and progress 0.5
    // then puts the thumb at 123dp.
    val thumbWidth = (screenWidth.dp * percent)
    val maxOffset = screenWidth.dp - thumbWidth
    val thumbOffset = (maxOffset.value * progress).dp
    // A progress value below 0 or above 1 stops at the matching end of the track.
    val clampedOffset = thumbOffset.coerceIn(minimumValue = 0.dp, maximumValue = maxOffset)

    // TopStart alignment means the thumb's offset is measured from the track's left edge.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .width(thumbWidth)
                .height(2.dp)
                .offset(x = clampedOffset)
                .background(color = thumbColor)
        )
    }
}
