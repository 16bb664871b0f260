/*
 * Draws a wishlist toggle in the top-end corner of a product tile and turns each tap into a
 * ChangeProductInWishlist screen event. The outer box sets a 28dp square, inset 8dp from the top
 * and end, and the icon fills it inside its own padding. The icon's click reports the new checked
 * value. True gives ADD and false gives REMOVE, sent with the tile's product code and its wishlist
 * icon state.
 */
package com.dranotix.android.feature.product.list.presentation.ui.tile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.library.compose.components.product.ProductTileViewState
import com.dranotix.android.library.compose.components.wishlist.DefaultWishlistIcon

@Composable
internal fun ProductListWishlistIcon(
    productTileViewState: ProductTileViewState,
    screenEvent: (ProductListScreenEvent) -> Unit
) {
    // After the icon's padding, 28dp minus 6dp on each side leaves a 16dp width, and 28dp minus
    // 8dp and 7dp leaves a 13dp height for the graphic.
    Box(
        modifier = Modifier
            .padding(top = 8.dp, end = 8.dp)
            .size(28.dp),
        contentAlignment = Alignment.Center
    ) {
        DefaultWishlistIcon(
            wishlistIconViewState = productTileViewState.wishlistIconState,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 7.dp),
            onClick = { newChecked ->
                screenEvent(
                    ProductListScreenEvent.ChangeProductInWishlist(
                        productCode = productTileViewState.code,
                        action = if (newChecked) {
                            ProductListScreenEvent.ChangeProductInWishlist.Action.ADD
                        } else {
                            ProductListScreenEvent.ChangeProductInWishlist.Action.REMOVE
                        },
                        state = productTileViewState.wishlistIconState
                    )
                )
            }
        )
    }
}
