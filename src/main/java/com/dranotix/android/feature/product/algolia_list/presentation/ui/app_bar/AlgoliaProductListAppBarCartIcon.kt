/*
 * Draws the product-list app-bar cart button as a clickable row that sends NavigateToShoppingBag
 * when tapped. The screenState flag shouldUseUpdatedCartIcon picks the look: either a badged icon,
 * or an amount text followed by a plain icon. Both looks read their data from
 * screenState.appbarContentState, and the composable keeps no state of its own.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.library.compose.components.cart.CartAmount
import com.dranotix.android.library.compose.foundation.icon.BadgedCartIcon
import com.dranotix.android.library.compose.foundation.icon.CartIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun AlgoliaProductListAppBarCartIcon(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
) {
    // fillMaxHeight spans the bar's height, and widthIn only sets a floor of the theme's top-bar
    // icon size, so a long amount can still widen the row.
    val cartAmountBoxModifier = Modifier
        .fillMaxHeight()
        .widthIn(min = MafTheme.dimensions.topBarIconSize)
    // noIndicationClickable comes before padding in the chain, so the 16.dp padding lies inside
    // the tappable area and counts toward the touch target.
    Row(
        modifier = cartAmountBoxModifier
            .noIndicationClickable(onClick = { screenEvent(AlgoliaProductListScreenEvent.NavigateToShoppingBag) })
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the updated icon, the count travels inside cartItemsBadge. Otherwise CartAmount
        // puts the count as separate text to the left of a 20.dp CartIcon, since the Row starts
        // its children at the left.
        if (screenState.shouldUseUpdatedCartIcon) {
            val cartItemsBadge = screenState.appbarContentState.cartItemsBadge
            BadgedCartIcon(null, modifier = Modifier.padding(horizontal = 6.dp), badge = cartItemsBadge)
        } else {
            CartAmount(cartProductsAmount = screenState.appbarContentState.cartItemsCount)
            CartIcon(
                null,
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .size(20.dp)
            )
        }
    }
}
