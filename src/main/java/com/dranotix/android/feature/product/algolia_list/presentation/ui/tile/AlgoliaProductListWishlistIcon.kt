/*
 * Draws a product tile's wishlist icon and turns taps on it into screen events. The box takes 8dp
 * of padding at the top and end and is 28dp square. Inside it, DefaultWishlistIcon fills the box
 * and gets its own padding. Its click callback receives a Boolean, maps it to an ADD or REMOVE
 * action and sends ChangeAlgoliaProductInWishlist to screenEvent with the tile's code and wishlist
 * icon state.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.tile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.library.compose.components.product.ProductTileViewState
import com.dranotix.android.library.compose.components.wishlist.DefaultWishlistIcon

@Composable
fun AlgoliaProductListWishlistIcon(
    productTileViewState: ProductTileViewState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
) {
    // Padding comes before size, so the 8dp gap sits outside the box and the box itself stays 28dp
    // by 28dp.
    Box(
        modifier =
            Modifier
                .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                .size(28.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The icon fills 28dp and its inner padding leaves 16dp by 13dp to draw in (28−6−6 by
        // 28−8−7). The click lambda is remembered per screenEvent and productTileViewState, so it
        // is rebuilt only when either changes and always reads the code and wishlistIconState of
        // the current tile.
        DefaultWishlistIcon(
            wishlistIconViewState = productTileViewState.wishlistIconState,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 7.dp),
            onClick =
                remember(screenEvent, productTileViewState) {
                    { isInWishlist: Boolean ->
                        screenEvent(
                            AlgoliaProductListScreenEvent.ChangeAlgoliaProductInWishlist(
                                productCode = productTileViewState.code,
                                action =
                                    if (isInWishlist) {
                                        // A true argument from the icon becomes ADD; any other
                                        // value takes the REMOVE branch below.
                                        AlgoliaProductListScreenEvent.ChangeAlgoliaProductInWishlist.Action.ADD
                                    } else {
                                        AlgoliaProductListScreenEvent.ChangeAlgoliaProductInWishlist.Action.REMOVE
                                    },
                                state = productTileViewState.wishlistIconState,
                            ),
                        )
                    }
                },
        )
    }
}
