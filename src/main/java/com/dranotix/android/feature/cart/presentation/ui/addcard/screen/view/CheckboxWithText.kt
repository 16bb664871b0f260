/*
 * Draws a themed checkbox with a one-line label beside it in a single row, both centred
 * vertically. The caller owns the checked state: it passes isChecked in and gets each toggle back
 * through onValueChange.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.checkbox.Checkbox
import com.dranotix.android.library.compose.theme.amber496
import com.dranotix.android.library.compose.theme.placeholderColor

/**
 * The Row adds no click handler, so tapping the label toggles nothing unless the caller's modifier
 * adds one.
 */
@Composable
fun CheckboxWithText(
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    isChecked: Boolean,
    isEnabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8 dp padding puts space around the box and between it and the label.
        Checkbox(
            isChecked = isChecked,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.padding(8.dp),
            isEnabled = isEnabled,
            checkboxColors = CheckboxDefaults.colors(
                checkedColor = amber496,
                uncheckedColor = placeholderColor,
                checkmarkColor = Color.Black,
            ),
        )
        // maxLines = 1 keeps long text to a single line.
        AktivGroteskText(
            text = text,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            maxLines = 1
        )
    }
}
