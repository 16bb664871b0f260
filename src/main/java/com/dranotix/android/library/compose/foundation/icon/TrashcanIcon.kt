/*
 * Draws a trashcan glyph as a Material icon with an optional description and modifier.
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
fun TrashcanIcon(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = MafTheme.colors.foreground
) {
    // Without a tint argument, the glyph takes the theme's foreground colour, matching the removal
    // icons.
    Icon(
        painter = painterResource(id = R.drawable.ic_trashcan),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
