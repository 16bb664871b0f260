/*
 * Draws a 20dp square checkbox whose fill and border colours come from the supplied
 * CheckboxColors, and shows a tick icon that slides and widens in when checked and fades out when
 * cleared. The outer Box handles clicks through toggleable, so its whole modifier area flips the
 * value. The inner Box only paints. The composable keeps no checked state: the caller must pass
 * the new value back as isChecked, or nothing changes on screen.
 */
package com.dranotix.android.library.compose.foundation.checkbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.placeholderColor

/**
 * The default colours are read from the MafTheme foreground and background and from
 * placeholderColor at each call, unless the caller passes checkboxColors.
 */
@Composable
fun Checkbox(
    isChecked: Boolean,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    checkboxColors: CheckboxColors = CheckboxDefaults.colors(
        checkedColor = MafTheme.colors.foreground,
        uncheckedColor = placeholderColor,
        checkmarkColor = MafTheme.colors.background
    )
) {

    // Remembered so the same source survives recomposition; with a null indication, toggleable
    // draws no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .toggleable(
                isChecked,
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Checkbox,
                onValueChange = onValueChange
            ), contentAlignment = Alignment.TopStart
    ) {

        // ToggleableState(isChecked) maps true to On and false to Off, so the Indeterminate
        // colours are never requested here.
        val borderColor = checkboxColors.borderColor(
            enabled = isEnabled,
            state = ToggleableState(isChecked)
        ).value

        // Only the fill is wrapped in animateColorAsState here, so a toggle fades the box between
        // the checked and unchecked colours.
        val boxColor by animateColorAsState(
            checkboxColors.boxColor(
                enabled = isEnabled,
                state = ToggleableState(isChecked)
            ).value,
            label = "color animation"
        )

        // Captured here because the initialOffsetX lambda is not composable and cannot read
        // LocalDensity itself.
        val density = LocalDensity.current
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(boxColor)
                .border(2.dp, borderColor),
            contentAlignment = Alignment.Center
        ) {
            // Both enter animations run for 200 ms together, so the tick grows from its left edge
            // while moving right.
            AnimatedVisibility(
                visible = isChecked,
                enter = slideInHorizontally(
                    animationSpec = tween(200),
                    // the tick always slides in from 10dp to the left, whatever the full width
                    initialOffsetX = { with(density) { -10.dp.roundToPx() } }
                ) + expandHorizontally(
                    animationSpec = tween(200),
                    expandFrom = Alignment.Start
                ),
                exit = fadeOut(),
                content = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_tick),
                        contentDescription = "tick icon",
                        tint = checkboxColors.checkmarkColor(ToggleableState(isChecked)).value
                    )
                }
            )


        }
    }
}
