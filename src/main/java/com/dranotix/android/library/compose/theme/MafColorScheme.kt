/*
 * Data class of four theme colors, compared by value and varied with copy().
 */
package com.dranotix.android.library.compose.theme

import androidx.compose.ui.graphics.Color

data class MafColorScheme (
    val accent: Color,
    val background: Color,
    val foreground: Color,
    val divider: Color
)
