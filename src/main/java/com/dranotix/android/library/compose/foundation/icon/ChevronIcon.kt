/*
 * Draws the chevron drawable rotated a quarter turn so it points right. The tint and content
 * description are passed through to the Material Icon. The default tint is the theme's foreground
 * color.
 */
package com.dranotix.android.library.compose.foundation.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Right pointing chevron icon.
 *
 * Uses a down pointing chevron and rotates it.
 */
@Composable
public fun RightChevronIcon(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = MafTheme.colors.foreground
) {
    // The -90° rotation turns the down-pointing drawable to point right. Because rotate comes
    // before the caller's modifier, that modifier sits inside the rotated layer and is turned
    // along with the drawing.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_down),
        contentDescription = contentDescription,
        modifier = Modifier
            .rotate(-90f)
            .then(modifier),
        tint = tint
    )
}
