/*
 * Builds one product-list tile by filling the slots of the shared ProductTile component with
 * pieces taken from a ProductTileViewState. The tile does not handle user actions itself: tile
 * clicks and wishlist actions are passed upward as ProductListScreenEvent values through the
 * screenEvent callback. Only the image slot also receives the screen-wide state.
 */
package com.dranotix.android.feature.product.list.presentation.ui.tile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.components.badge.BadgeProductUi
import com.dranotix.android.library.compose.components.product.ProductDescription
import com.dranotix.android.library.compose.components.product.ProductHeader
import com.dranotix.android.library.compose.components.product.ProductTile
import com.dranotix.android.library.compose.components.product.ProductTileViewState
import com.dranotix.android.library.compose.components.product.ProductTitle

/**
 * The caller supplies one viewState per product, and viewState.code identifies which product a
 * click refers to.
 */
@Composable
internal fun ProductListProductTile(
    screenState: ProductListScreenState,
    viewState: ProductTileViewState,
    screenEvent: (ProductListScreenEvent) -> Unit,
) {
    // The clickable modifier covers the whole tile, so a tap anywhere outside elements that handle
    // their own clicks sends ProductClicked.
    ProductTile(
        modifier = Modifier.clickable { screenEvent(ProductListScreenEvent.ProductClicked(viewState.code)) },
        productImage = { ProductListProductImage(screenState, viewState) },
        productHeader = {
            ProductHeader(
                productTitle = { ProductTitle(productTitle = viewState.title) },
                productDescription = { ProductDescription(productDescription = viewState.description) },
            )
        },
        productPrice = { ProductListProductPrice(state = viewState.price) },
        productColors = { ProductListProductColors(viewState.colors) },
        wishlistIcon = { ProductListWishlistIcon(productTileViewState = viewState, screenEvent = screenEvent) },
        label = {
            val badge = viewState.badge
            if (badge != null) {
                // The label slot stays empty when badge is null. With two or more images the badge
                // gets 10.dp bottom padding; with zero or one image it gets none.
                Box(
                    modifier = Modifier.padding(bottom = if (viewState.images.size > 1) 10.dp else 0.dp),
                ) {
                    BadgeProductUi(badge)
                }
            }
        },
    )
}
