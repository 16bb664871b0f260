/*
 * Draws any painter as a clickable icon with no content description and no press indication. A
 * single remembered interaction source feeds the clickable modifier, which is added after the
 * caller's modifier.
 */
package com.dranotix.android.library.compose.foundation.icon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Default trailing icon for various purpose.
 *
 * @param onClick invoked when the icon is clicked; does nothing by default.
 */
@Composable
public fun DefaultTrailingIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    tint: Color = Color.Black,
    onClick: () -> Unit = {}
) {
    // remember keeps the same interaction source across recompositions, so press state is not lost
    // each time the icon redraws.
    val interactionSource = remember { MutableInteractionSource() }

    // Passing null indication removes the ripple, so a tap gives no visual feedback. The clickable
    // is added after the caller's modifier, so the click area includes any size or padding the
    // caller set.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        ),
        tint = tint
    )
}
