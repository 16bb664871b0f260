/*
 * Draws the top app bar's cart control: the cart item count beside a cart icon. Both sit in one
 * row that passes taps to the caller as a shopping-bag navigation event.
 */
package com.dranotix.android.feature.landing.page.presentation.ui.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenEvent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenState
import com.dranotix.android.library.compose.components.cart.CartAmount
import com.dranotix.android.library.compose.foundation.icon.CartIcon

@Composable
fun LandingPageTopAppBarCartIcon(
    screenState: LandingPageScreenState,
    screenEvent: (LandingPageScreenEvent) -> Unit,
) {
    // fillMaxHeight stretches the row, and with it the tap area, to the full height the app bar
    // allows.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .clickable {
                screenEvent(
                    LandingPageScreenEvent.NavigateToShoppingBag,
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count comes only from the passed state, so it changes when the caller passes a new
        // state.
        CartAmount(
            cartProductsAmount = screenState.topAppBarContentState.cartItemsCount,
        )
        // The padding comes before size, so the icon takes 6 + 20 + 6 = 32dp of width.
        CartIcon(
            null,
            modifier =
            Modifier
                .padding(
                    horizontal = 6.dp,
                )
                .size(20.dp),
        )
    }
}
