/*
 * Draws two removal glyphs as Material icons that share the same parameters and differ only in the
 * drawable resource they load.
 */
package com.dranotix.android.library.compose.foundation.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun RemoveIcon(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = MafTheme.colors.foreground
) {
    // When the caller omits tint, it takes the theme's foreground colour from MafTheme, so the
    // glyph follows the theme; passing Color.Unspecified draws the drawable's own colours instead.
    Icon(
        painter = painterResource(id = R.drawable.ic_remove),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

@Composable
fun RemoveChipIcon(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = MafTheme.colors.foreground
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_remove_chip),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
