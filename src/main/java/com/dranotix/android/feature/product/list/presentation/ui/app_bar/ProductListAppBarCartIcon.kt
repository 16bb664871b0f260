/*
 * Draws the cart button in the product list top bar. Tapping it sends NavigateToShoppingBag
 * through the screen event callback. The outer composable sets the size and handles the click, and
 * the content composable only picks the visuals from the screen state.
 */
package com.dranotix.android.feature.product.list.presentation.ui.app_bar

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
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.components.cart.CartAmount
import com.dranotix.android.library.compose.foundation.icon.BadgedCartIcon
import com.dranotix.android.library.compose.foundation.icon.CartIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
internal fun ProductListAppBarCartIcon(
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit
) {
    // Keyed on screenEvent, so the lambda is rebuilt only when the callback changes.
    val onClick = remember(screenEvent) { { screenEvent(ProductListScreenEvent.NavigateToShoppingBag) } }

    Row(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(min = MafTheme.dimensions.topBarIconSize)
            .noIndicationClickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProductListAppBarCartIconContent(screenState)
    }
}

@Composable
internal fun ProductListAppBarCartIconContent(screenState: ProductListScreenState) {
    // The flag picks the badged icon, which takes its badge from appbarContentState.
    if (screenState.shouldUseUpdatedCartIcon) {
        BadgedCartIcon(
            null,
            modifier = Modifier.padding(horizontal = 6.dp),
            badge = screenState.appbarContentState.cartItemsBadge
        )
    } else {
        // The Row places children in order, so the count appears left of the icon.
        CartAmount(screenState.appbarContentState.cartItemsCount)
        CartIcon(null, modifier = Modifier
            .padding(horizontal = 6.dp)
            .size(20.dp))
    }
}
