package com.dranotix.android.library.compose.styles

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.dranotix.android.library.compose.theme.DisabledButtonBackgroundColor
import com.dranotix.android.library.compose.theme.DisabledGrayButtonBackgroundColor
import com.dranotix.android.library.compose.theme.PrimaryColor

/**
 * Enabled buttons are black with white text; when disabled only the background changes, to the
 * light disabled gray, and the text stays white.
 */
val BlackButtonColors = object : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) Color.Black else DisabledButtonBackgroundColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(Color.White)
}

/**
 * Neither color depends on enabled, so this button looks the same whether it is enabled or
 * disabled.
 */
val GrayButtonColors = object : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(DisabledButtonBackgroundColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(Color.Black)
}

val PrimaryButtonColors = object : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) PrimaryColor else DisabledButtonBackgroundColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(Color.White)
}

/**
 * Same as BlackButtonColors except that disabled uses the darker D9 gray background.
 */
val ApplyBlackButtonColors = object : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) Color.Black else DisabledGrayButtonBackgroundColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(Color.White)
}
