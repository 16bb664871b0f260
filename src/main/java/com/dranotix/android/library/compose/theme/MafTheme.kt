package com.dranotix.android.library.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Entry point to the library's theme values: the Maf schemes, and the Material colors and
 * typography that MafTheme hands to MaterialTheme.
 */
object MafTheme {
    val localCompositionIsInDarkTheme: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

    val colors: MafColorScheme = DefaultMafColorScheme
    val fonts: MafFontScheme = DefaultMafFontScheme
    val dimensions: MafDimensionsScheme = DefaultMafDimensionsScheme
    val shapes: MafShapeScheme = DefaultMafShapeScheme

    val materialColors: Colors = MaterialColorScheme
    val materialTypography: Typography = Typography(defaultFontFamily = AktivGrotesk)
}
