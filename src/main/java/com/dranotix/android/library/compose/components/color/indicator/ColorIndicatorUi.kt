/*
 * Both overloads draw an image loaded from a URL, cropped to a circle inside a centred Box, with
 * an optional outline and a selection mark drawn over it. The state-based overload fixes the size
 * at 12dp and derives the outline and dot colour from ColorViewState.isWhite. The stateless one
 * leaves the size to the caller's modifier and takes the selection mark as a slot.
 */
package com.dranotix.android.library.compose.components.color.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * A UI representation of a color indicator.
 */

@Deprecated("Use stateless ColorIndicatorUi if possible")
@Composable
fun ColorIndicatorUi(state: ColorViewState, modifier: Modifier = Modifier) {
    Box(contentAlignment = Alignment.Center) {
        // The caller's modifier is placed on the image, not on the outer Box.
        val clippedModifier = modifier
            .size(12.dp)
            .clip(CircleShape)
        // White swatches get a black outline. The clip comes before the border, so the border
        // follows the circle.
        val circleModifier = if (state.isWhite()) {
            clippedModifier.border(1.dp, Color.Black, CircleShape)
        } else {
            clippedModifier
        }

        Image(
            painter = rememberAsyncImagePainter(state.colorUrl),
            modifier = circleModifier,
            contentScale = ContentScale.Crop,
            contentDescription = null
        )

        // Declared after the image, the dot draws on top of its centre: black on white swatches,
        // white otherwise.
        if (state.isSelected) {
            val dotColor: Color = if (state.isWhite()) Color.Black else Color.White
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(dotColor, CircleShape)
                    .testTag("color_indicator_selected_${state.colorUrl}")
            )
        }
    }
}

@Composable
fun ColorIndicatorUi(
    colorUrl: String,
    modifier: Modifier = Modifier,
    isBackgroundColor: Boolean = false,
    selected: @Composable () -> Unit = {}
) {
    Box(contentAlignment = Alignment.Center) {
        val clippedModifier = modifier
            .clip(CircleShape)
        val circleModifier = if (isBackgroundColor) {
            // The outline takes its colour from the theme's foreground rather than a fixed black.
            clippedModifier.border(1.dp, MafTheme.colors.foreground, CircleShape)
        } else {
            clippedModifier
        }

        AsyncImage(
            painter = rememberAsyncImagePainter(colorUrl),
            modifier = circleModifier,
            contentScale = ContentScale.Crop,
            progress = {},
        )

        // It is called after the image, so the caller's content draws on top, centred by the Box.
        selected()
    }
}
