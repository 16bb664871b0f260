/*
 * Draws a text input inside a flat, square-cornered card whose border shows focus or error. The
 * text is read from primaryTextFieldState.text, and each edit goes to onEvaluateUserInput instead
 * of being written back here, so the caller decides what text is kept. One interaction source is
 * shared by the card border logic, the Material decoration box and the inner BasicTextField, so
 * all three react to the same focus. Setting the state's isFocused flag asks for keyboard focus
 * through a remembered FocusRequester.
 */
package com.dranotix.android.library.compose.components.textFields

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.theme.primaryColor

/**
 * The opt-in covers the experimental Material API used by TextFieldDefaults.TextFieldDecorationBox
 * below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrimaryTextField(
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    primaryTextFieldState: PrimaryTextFieldState,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    borderColor: Color = primaryColor,
    backgroundColor: Color = Color.White,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    textStyle: TextStyle,
    onEvaluateUserInput: (String) -> Unit,
    textPadding: PaddingValues = PaddingValues(top = 2.dp),
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Remembered so the same requester stays attached to the field across recompositions; the
    // LaunchedEffect below calls it.
    val focusRequester = remember { FocusRequester() }
    // The decoration box must get this same instance as BasicTextField, or it would not see the
    // field's focus when it styles the label and colors.
    val interactionSource = remember { MutableInteractionSource() }
    // This tracks real focus from user or system, which is separate from
    // primaryTextFieldState.isFocused, a flag that only requests focus.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Focus is checked before error, so a focused field with isError true gets the 2dp borderColor
    // stroke, not red. Only an unfocused error gets the 1dp red stroke, and otherwise the card has
    // no border.
    val cardBorder = when {
        isFocused -> BorderStroke(2.dp, borderColor)
        isError -> BorderStroke(1.dp, Color.Red)
        else -> null
    }
    // Hides the selection handles and highlight
    val selectionColors =
        TextSelectionColors(handleColor = Color.Transparent, backgroundColor = Color.Transparent)

    // The transparent selection colors apply only to content inside this provider, not to other
    // text fields.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp,
            border = cardBorder
        ) {
            // This fill comes from the backgroundColor parameter, while the decoration colors take
            // their background from primaryTextFieldState.backgroundColor.
            Box(modifier = Modifier.background(backgroundColor)) {
                // The decoration box uses this value to tell if the field is empty. For example,
                // "" shows the placeholder and keeps the label in its resting place.
                val textFieldValue = primaryTextFieldState.text.value
                // The focused underline is made transparent because the card border already marks
                // focus.
                val colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = primaryTextFieldState.backgroundColor,
                    cursorColor = Color.Black,
                    focusedIndicatorColor = Color.Transparent,
                    focusedLabelColor = com.dranotix.android.library.compose.theme.secondTextColor,
                    placeholderColor = com.dranotix.android.library.compose.theme.placeholderColor,
                )

                // visualTransformation is None here while the inner field gets the real one, so
                // emptiness is judged on the raw text.
                TextFieldDefaults.TextFieldDecorationBox(
                    label = label,
                    colors = colors,
                    singleLine = singleLine,
                    value = textFieldValue,
                    innerTextField = {
                        BasicTextField(
                            value = primaryTextFieldState.text.value,
                            onValueChange = onEvaluateUserInput,
                            textStyle = textStyle,
                            singleLine = singleLine,
                            interactionSource = interactionSource,
                            enabled = enabled,
                            visualTransformation = visualTransformation,
                            keyboardOptions = keyboardOptions,
                            modifier = Modifier
                                .padding(textPadding)
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                        )
                    },
                    placeholder = placeholder,
                    enabled = enabled,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                )
            }
            // This code only reads the flag and never clears it, so the caller must set it false
            // before it can request focus again.
            if (primaryTextFieldState.isFocused) {
                // The effect is keyed on Unit, so focus is requested once when this branch enters
                // composition; it runs again only after isFocused turns false and then true. It
                // runs after composition, when focusRequester is already attached to the field.
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
            }
        }
    }

}
