/*
 * Wraps BasicTextField so the text always uses the theme's aktivGrotesk font family, with
 * caller-chosen size, weight, spacing and color, and with text selection restyled. The selection
 * colors go through a CompositionLocal that BasicTextField reads, so they affect only this field.
 * The field is controlled: the caller must store the text from onValueChange and pass it back as
 * value, or typing shows no change.
 */
package com.dranotix.android.library.compose.foundation

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

import com.dranotix.android.library.compose.theme.MafTheme

@Composable
public fun AktivGroteskTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = Int.MAX_VALUE,
    textColor: Color = Color.Unspecified,
    cursorBrush: Brush = SolidColor(Color.Unspecified),
) {
    // A transparent handle color with a 40%-alpha highlight makes selections show as a see-through
    // background with no visible drag handles.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color(0xFF4286F4).copy(alpha = 0.4f)
        )
    ) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = TextStyle.Default.copy(
                fontFamily = MafTheme.fonts.aktivGrotesk,
                fontSize = fontSize,
                fontWeight = fontWeight,
                lineHeight = lineHeight,
                letterSpacing = letterSpacing,
                color = textColor,
            ),
            keyboardOptions = keyboardOptions,
            maxLines = maxLines,
            cursorBrush = cursorBrush,
        )
    }
}
