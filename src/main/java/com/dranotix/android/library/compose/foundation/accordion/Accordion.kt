/*
 * A collapsible section composable: a full-width tappable header reports each tap to the caller,
 * and the content below it animates in and out according to the expanded flag. The component keeps
 * no expansion state of its own, so the caller owns the flag and must change it in onExpandChange,
 * as the example below does with remembered state.
 */
package com.dranotix.android.library.compose.foundation.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

@Composable
fun Accordion(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    expanded: Boolean = false,
    onExpandChange: () -> Unit,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        // Remembered so the same interaction source survives recomposition; with indication set to
        // null, the header shows no press ripple.
        val source = remember { MutableInteractionSource() }
        // When enabled is false the header ignores taps, so expanded can then change only from
        // outside the component.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = source,
                    indication = null,
                    enabled = enabled,
                    onClick = onExpandChange
                )
        ) {
            header()
        }
        // Content is composed only while visible or while its exit animation runs; flipping
        // expanded plays the default enter or exit transition.
        AnimatedVisibility(visible = expanded) {
            Box {
                content()
            }
        }
    }
}

@Composable
private fun AccordionUsageExample() {
    // Holds the flag the Accordion reads; each header tap inverts it, so false becomes true and
    // the body expands.
    var expanded by remember { mutableStateOf(false) }
    Accordion(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        expanded = expanded,
        onExpandChange = { expanded = !expanded },
        header = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                BoldAktivGroteskText(text = "EDITOR'S NOTES", fontSize = 14.sp)
                // The icon reads the same flag, so the header icon and the body visibility always
                // switch together.
                if (expanded) Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                else Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        },
        content = {
            Text(text = "Accordion Body")
        }
    )
}
