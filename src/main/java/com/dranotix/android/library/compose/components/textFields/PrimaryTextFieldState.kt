/*
 * Holds a text field's settings as fixed values, with only the text kept in a MutableState so it
 * can change in place.
 */
package com.dranotix.android.library.compose.components.textFields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

data class PrimaryTextFieldState(
    val text: MutableState<String>,
    val textLabel: String,
    val textPlaceholder: String,
    val isFocused: Boolean,
    val backgroundColor: Color,
)
