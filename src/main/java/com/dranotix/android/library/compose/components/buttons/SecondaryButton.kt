/*
 * Renders a secondary-style button by handing the same state, icon slots and click handler to
 * PrimaryButton, adding a black border. The preview wraps it in MafTheme with only a label, so
 * every other flag keeps its default.
 */
package com.dranotix.android.library.compose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.dranotix.android.library.compose.styles.primaryButtonColors
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun SecondaryButton(
    state: PrimaryButtonViewState,
    leadingIcon: @Composable () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
    onClick: () -> Unit,
) {
    // Reuses the primary button colors; the black border is the only extra argument passed here.
    val buttonColors = primaryButtonColors
    PrimaryButton(
        state = state,
        buttonColors = buttonColors,
        borderColor = Color.Black,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick
    )
}

@Preview
@Composable
private fun SecondaryButtonPreview() {
    MafTheme {
        SecondaryButton(
            state = PrimaryButtonViewState(text = "Secondary button"),
            onClick = {}
        )
    }
}
