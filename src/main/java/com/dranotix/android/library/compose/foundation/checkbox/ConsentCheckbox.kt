/*
 * Wraps MafCheckbox with its own checked state, which always starts unchecked, and reports each
 * change to onChecked.
 */
package com.dranotix.android.library.compose.foundation.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun ConsentCheckBox(label: String, onChecked: (isChecked: Boolean) -> Unit) {
    var checked by remember { mutableStateOf(false) }

    // Rebuilt only when onChecked changes; the local state is set before the callback, so the box
    // updates even if the caller ignores the value.
    val onCheckedChange = remember(onChecked) {
        { checkedState: Boolean ->
            checked = checkedState
            onChecked(checkedState)
        }
    }

    MafCheckbox(
        label = label,
        isChecked = checked,
        onValueChange = onCheckedChange
    )
}
