/*
 * Draws a full-width, fixed-height Material button from a PrimaryButtonViewState, which supplies
 * the label, the uppercase flag, the enabled and clickable flags and the icon resource ids.
 * Callers pass the icon drawing as slot lambdas. A non-null PrimaryButtonTheme replaces the
 * elevation and shape arguments and adds its own modifier. The label and the optional icons sit in
 * one Row centred inside the button.
 */
package com.dranotix.android.library.compose.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.styles.blackButtonColors
import com.dranotix.android.library.compose.theme.MafTheme


/**
 * If buttonDesign is given, its cornerSize 8 yields RoundedCornerShape(8.dp) whatever shape was
 * passed. Its modifier is chained after the caller's modifier, before the width and height are
 * applied.
 */
@Composable
fun PrimaryButton(
    state: PrimaryButtonViewState,
    modifier: Modifier = Modifier,
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    buttonColors: ButtonColors = blackButtonColors,
    textColor: Color = Color.Unspecified,
    shape: Shape = RectangleShape,
    borderColor: Color? = null,
    buttonDesign: PrimaryButtonTheme? = null,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    onClick: () -> Unit,
) {
    // isEnabled controls Material's enabled state, while isClickable only gates the callback. So a
    // button can look enabled yet ignore taps when isClickable is false.
    Button(
        onClick = {
            if (state.isClickable) {
                onClick()
            }
        },
            modifier = modifier
                .then(buttonDesign?.modifier ?: Modifier)
                .fillMaxWidth()
                .height(MafTheme.dimensions.primaryButtonHeight),
                enabled = state.isEnabled,

                elevation = buttonDesign?.let { ButtonDefaults.elevation(defaultElevation = it.elevation.dp) } ?: elevation,
                shape = buttonDesign?.let { RoundedCornerShape(it.cornerSize.dp) } ?: shape,
                border = borderColor?.let { BorderStroke(1.dp, it) },
                colors = buttonColors,
                contentPadding = PaddingValues(horizontal = 25.dp)

    ) {
        // Inner content including an icon and a text label
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(end = 1.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Only the non-zero check uses the resource id; the id is not passed to the slot.
                // The lambda must draw the icon itself, and an id of 0 hides the slot.
                if (state.iconResId != 0) {
                    leadingIcon()
                }
                // Kotlin's uppercase() is locale-invariant, so the label is converted the same way
                // on every device locale.
                val text = if (state.isUppercase) {
                    state.text.uppercase()
                } else {
                    state.text
                }

                // offset moves the text without changing its measured size, so the trailing icon
                // keeps its layout position.
                BoldAktivGroteskText(
                    text = text,
                    modifier = Modifier
                        .offset(x = (-3.20).dp)
                        .padding(top = 1.dp),
                    fontSize = 14.sp,
                    color = textColor,
                )

                if (state.trailingIconResId != 0) {
                    trailingIcon()
                }
            }
        }


    }
}

/**
 * Shows only the light MafTheme wrapper, since its content block is empty.
 */
@Composable
@Preview
private fun PrimaryButtonPreview() {
    MafTheme(darkTheme = false) {
    }
}
