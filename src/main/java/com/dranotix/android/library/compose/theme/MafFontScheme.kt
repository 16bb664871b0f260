package com.dranotix.android.library.compose.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * Font scheme for the project.
 * It defines all usable fonts, that are used in the branding.
 */
data class MafFontScheme(
    val aktivGrotesk: FontFamily,
    val testFoundersGrotesk: FontFamily,
    val forcedSquare: FontFamily,
    val openSans: FontFamily
)
