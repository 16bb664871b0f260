/*
 * Draws a toggleable row with a square box and a text label, where the caller owns the checked
 * state: it arrives as isChecked and changes only through onValueChange. The box fill animates
 * between the checked and unchecked colors. A tick icon slides and expands in when the box is
 * checked and fades out when it is cleared. When disabled, the box fill and border both use
 * uncheckedBorderColor and the tick turns white. The preview keeps the state in a remembered
 * variable to show the full round trip.
 */
package com.dranotix.android.library.compose.foundation.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.placeholderColor
import com.dranotix.android.library.compose.theme.primaryColor

/**
 * A tap only calls onValueChange with the negated value, so the box stays as it is until the
 * caller recomposes with the new isChecked.
 */
@Composable
fun MafCheckbox(
    label: String,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    size: Dp = 20.dp,
    checkedColor: Color = primaryColor,
    uncheckedColor: Color = Color.White,
    checkedBorderColor: Color = checkedColor,
    uncheckedBorderColor: Color = placeholderColor,
    onValueChange: (Boolean) -> Unit
) {
    // Re-targets on each isChecked change, but the animated value is shown only while enabled.
    val bgColor by animateColorAsState(
        targetValue = if (isChecked) checkedColor else uncheckedColor,
        label = "color animation",
    )
    // The tick slides in from half the box width to the left
    val offset = with(LocalDensity.current) { (size * -0.5f).roundToPx() }
    // Remembered so the same source lives across recompositions; with indication = null below, a
    // press draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The whole row, label included, is the tap target, and Role.Checkbox reports it to
    // accessibility services as a checkbox; toggleable ignores taps while isEnabled is false.
    Row(
        modifier = modifier.toggleable(
            value = isChecked,
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            role = Role.Checkbox,
            onValueChange = onValueChange,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    color = if (isEnabled) bgColor else uncheckedBorderColor
                )
                .border(2.dp, if (isEnabled && isChecked) checkedBorderColor else uncheckedBorderColor),
            contentAlignment = Alignment.Center
        ) {
            // Qualified by package so the call resolves to the top-level function rather than the
            // RowScope extension that the enclosing Row brings into scope. For example, with size
            // 20.dp at density 2 the tick starts 20 px to the left and expands over the same 200
            // ms.
            androidx.compose.animation.AnimatedVisibility(
                visible = isChecked,
                enter = slideInHorizontally(
                    animationSpec = tween(200),
                    initialOffsetX = { offset },
                ).plus(expandHorizontally(
                    animationSpec = tween(200),
                    expandFrom = Alignment.Start))
                ,
                exit = fadeOut()
            ) {
                // The tick is drawn black on the enabled fill and white on the disabled fill.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_tick),
                    contentDescription = "tick icon",
                    tint = if (isEnabled) Color.Black else Color.White,
                )
            }
        }
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 10.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = MafTheme.fonts.aktivGrotesk,
        )
    }
}

@Preview
@Composable
private fun MafCheckboxPreview() {
    // The state is held here so that onValueChange can write it back, which makes the preview
    // toggle when clicked.
    var isChecked by remember { mutableStateOf(false) }
    MafTheme {
        MafCheckbox(
            label = "I authorize sharing my name, email, and phone with Acme Group",
            isChecked = isChecked,
            modifier = Modifier
                .padding(16.dp),
            onValueChange = { isChecked = it }
        )
    }
}
