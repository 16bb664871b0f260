/*
 * Supplies four ready-made ButtonColors objects for Material buttons. Each one picks its
 * background either from the enabled flag or as a fixed value. Each returns one content color
 * whether enabled or not. rememberUpdatedState wraps the choice, so the button reads a State
 * holding the value from the latest recomposition.
 */
package com.dranotix.android.library.compose.styles

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.dranotix.android.library.compose.theme.disabledButtonBackgroundColor
import com.dranotix.android.library.compose.theme.disabledGrayButtonBackgroundColor
import com.dranotix.android.library.compose.theme.primaryColor

/**
 * Enabled gives Color.Black and disabled gives disabledButtonBackgroundColor, so
 * backgroundColor(false) changes only the fill while the text stays white.
 */
val blackButtonColors = object : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) Color.Black else disabledButtonBackgroundColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(Color.White)
}

/**
 * Both backgroundColor branches return disabledButtonBackgroundColor, so the fill does not depend
 * on enabled.
 */
val grayButtonColors = object : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(disabledButtonBackgroundColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(Color.Black)
}

/**
 * Works like blackButtonColors but uses primaryColor as the enabled fill.
 */
val primaryButtonColors = object : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) primaryColor else disabledButtonBackgroundColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(Color.White)
}

/**
 * Same as blackButtonColors except that disabled uses the darker D9 gray background.
 */
val applyBlackButtonColors = object : ButtonColors {
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) Color.Black else disabledGrayButtonBackgroundColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> = rememberUpdatedState(Color.White)
}
