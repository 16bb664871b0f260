/*
 * Renders a full-width white bottom-sheet area holding a single action button picked from
 * BottomSheetButtonState. The secondary style with a black icon is used only when the product is
 * out of stock and not yet notified. In every other case it shows the primary style with a white
 * icon. Both branches take their content and icon from primaryButtonViewState and receive the same
 * onClick.
 */
package com.dranotix.android.library.compose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * paddingBottom changes only the bottom inset, while the sides stay 16dp and the top 8dp. onClick
 * is the same for both buttons, so the caller must read state to know which action was tapped.
 */
@Composable
fun BottomSheetButton(state: BottomSheetButtonState, paddingBottom: Dp = 16.dp, onClick: () -> Unit) {
    // With wrapContentHeight the area's height is the button plus padding, which is 8dp above and
    // 16dp below by default.
    Box(Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(color = Color.White)
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = paddingBottom), Alignment.TopStart
    ) {
        // Out of stock and not yet notified: offer the secondary (notify) action
        if (state.isOutOfStock && !state.isProductNotified)
            SecondaryButton(
                state.primaryButtonViewState, leadingIcon =
                {
                    Icon(
                        painter = painterResource(id = state.primaryButtonViewState.iconResId),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 1.dp, end = 6.5.dp),
                        tint = Color.Black
                )
            }, onClick = onClick
        )
        else
            PrimaryButton(
                state.primaryButtonViewState, leadingIcon =
                {
                    Icon(
                        painter = painterResource(id = state.primaryButtonViewState.iconResId),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 1.dp, end = 6.5.dp),
                        tint = Color.White
                )
            },
                onClick = onClick
            )
    }
}
