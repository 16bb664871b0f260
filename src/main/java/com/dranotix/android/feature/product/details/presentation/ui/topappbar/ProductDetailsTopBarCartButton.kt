/*
 * Draws the cart entry in the top bar as a clickable row that sends NavigationShoppingBag when
 * tapped. The screen state decides whether the row shows a badged cart icon or a count next to a
 * plain cart icon. Both the count and the badge come from topBarState.cartButtonState.
 */
package com.dranotix.android.feature.product.details.presentation.ui.topappbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState
import com.dranotix.android.library.compose.components.cart.CartAmount
import com.dranotix.android.library.compose.foundation.icon.BadgedCartIcon
import com.dranotix.android.library.compose.foundation.icon.CartIcon
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
internal fun ProductDetailsTopBarCartButton(
    screenState: ProductDetailsScreenState,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
) {

    // The row fills the bar's height and is never narrower than the theme's top bar icon size.
    val modifier = Modifier
        .fillMaxHeight()
        .widthIn(min = MafTheme.dimensions.topBarIconSize)

    val source = MutableInteractionSource()

    // The tap handler is remembered per screenEvent, so it stays the same object while the
    // callback is unchanged.
    val onClick = remember(screenEvent) { { screenEvent(ProductDetailsScreenEvent.NavigationShoppingBag) } }

    // With indication set to null, a tap shows no visual feedback. Because padding comes after
    // clickable, the 16.dp padding lies inside the tappable area.
    val topBarClickableModifier = modifier.clickable(
        interactionSource = source,
        indication = null,
        onClick = onClick
    ).padding(16.dp)

    Row(
        modifier = topBarClickableModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the flag is true, only the badge is shown. Otherwise the count and the icon are
        // drawn side by side.
        if (screenState.shouldUseUpdatedCartIcon) {
            BadgedCartIcon(
                null,
                modifier = Modifier.padding(horizontal = 6.dp),
                badge = screenState.topBarState.cartButtonState.productEntriesBadge,
            )
        } else {
            // The Row places the count first, so it appears to the left of the 20.dp cart icon.
            CartAmount(screenState.topBarState.cartButtonState.productEntriesCount)
            CartIcon(
                null,
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .size(
                        20.dp
                    ),
            )
        }
    }
}
