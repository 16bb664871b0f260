/*
 * Default color sets: a Material Colors from lightColors, which keeps its light defaults for slots
 * not passed, and a MafColorScheme.
 */
package com.dranotix.android.library.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

val MaterialColorScheme: Colors = lightColors(
    primary = Color.White,
    secondary = Color.White,
    background = Color.White,
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.Black
)

val DefaultMafColorScheme = MafColorScheme(
    accent = Color.Yellow,
    background = Color.White,
    foreground = Color.Black,
    divider = gray100
)

/**
 * An extension rather than a field, so it stays out of equals and copy and returns
 * Color.Transparent for any scheme.
 */
val MafColorScheme.transparent: Color
    get() = Color.Transparent
