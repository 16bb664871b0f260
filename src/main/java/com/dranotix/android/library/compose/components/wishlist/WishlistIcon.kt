/*
 * Draws a clickable wishlist icon image that shows a filled drawable when selected and an outlined
 * one otherwise, with no click indication. The deprecated overload reads and changes flags in a
 * shared WishlistIconViewState, while the other overload takes its flags and modifier from the
 * caller and leaves all state changes to it. A private sample shows the stateful overload inside
 * MafTheme.
 */
package com.dranotix.android.library.compose.components.wishlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme

@Deprecated(message = "Implementation with WishlistIconViewState should be removed")
@Composable
fun WishlistIcon(
    state: WishlistIconViewState,
    size: Dp = 28.dp,
    onClick: (WishlistIconViewState) -> Unit
) {
    val painter = painterResource(
        id = (if (state.isSelected.value) R.drawable.icon_28_wishlist_filled else R.drawable.icon_28_wishlist)
    )

    val modifier = Modifier.size(size)
    // Reading the value during composition subscribes this icon to it, so when the caller sets
    // isEnabled back to true the icon recomposes and becomes clickable again.
    val enabled = state.isEnabled.value

    val interactionSource = remember { MutableInteractionSource() }
    // Rebuilt only when state or onClick changes. A click disables the icon and flips selection
    // before calling onClick, so the callback sees the new value (false becomes true). Further
    // clicks are ignored until the caller re-enables the state.
    val onClickLambda = remember(state, onClick) {
        {
            state.isEnabled.value = false
            state.isSelected.value = state.isSelected.value.not()
            onClick(state)
        }
    }
    Image(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClickLambda
        ),
        painter = painter,
        contentDescription = null
    )
}

@Composable
fun WishlistIcon(
    isSelected: Boolean,
    isEnabled: Boolean = true,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val painter = painterResource(
        id = (if (isSelected) R.drawable.ic_wishlist_filled else R.drawable.ic_wishlist_outlined)
    )

    // Kept across recompositions; with indication null, clicks show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Image(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = isEnabled,
            onClick = onClick
        ),
        painter = painter,
        contentDescription = null
    )
}

// usage example
@Suppress("unused")
@Composable
private fun WishlistIconUsageExample() {
    MafTheme {
        val wishlistState: WishlistIconViewState by remember {
            mutableStateOf(
                WishlistIconViewState(isSelected = mutableStateOf(false)),
            )
        }
        WishlistIcon(
            state = wishlistState,
            onClick = { wishlistViewState ->
                // perform business logic handling here and then update UI
            }
        )
    }
}
