/*
 * Draws the left-arrow drawable as a Material icon. Its tint defaults to the theme's foreground
 * color, which is read when the composable runs, so it follows the current MafTheme.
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
fun BackIcon(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MafTheme.colors.foreground
) {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
