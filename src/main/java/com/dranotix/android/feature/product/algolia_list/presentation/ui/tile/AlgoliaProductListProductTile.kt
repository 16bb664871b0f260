/*
 * Renders one product of the Algolia-backed list as a clickable tile by filling the shared
 * ProductTile slots with image, title, description, price, colour swatches, a wishlist icon and an
 * optional badge. Nearly every slot reads only from viewState; the screen state goes just to the
 * image slot. User actions travel upward through the screenEvent callback, which the tile click
 * calls and the wishlist icon is also handed.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.tile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.ui.tile.ProductListProductColors
import com.dranotix.android.feature.product.list.presentation.ui.tile.ProductListProductPrice
import com.dranotix.android.library.compose.components.badge.BadgeProductUi
import com.dranotix.android.library.compose.components.product.ProductDescription
import com.dranotix.android.library.compose.components.product.ProductHeader
import com.dranotix.android.library.compose.components.product.ProductTile
import com.dranotix.android.library.compose.components.product.ProductTileViewState
import com.dranotix.android.library.compose.components.product.ProductTitle

import unnamed.AlgoliaProductListProductImage

/**
 * Keeps no state of its own, so each recomposition redraws the tile purely from the three passed
 * arguments.
 */
@Composable
fun AlgoliaProductListProductTile(
    screenState: AlgoliaProductListScreenState,
    viewState: ProductTileViewState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit
) {
    ProductTile(
        modifier = Modifier.clickable {
            // The click event carries only viewState.code, so whoever handles it must identify the
            // product from that code alone.
            screenEvent(AlgoliaProductListScreenEvent.AlgoliaProductClicked(viewState.code))
        },
        productImage = { AlgoliaProductListProductImage(screenState, viewState) },
        productHeader = {
            ProductHeader(
                productTitle = { ProductTitle(productTitle = viewState.title) },
                productDescription = { ProductDescription(productDescription = viewState.description) }
            )

        },
        productPrice = { ProductListProductPrice(state = viewState.price) },
        productColors = { ProductListProductColors(states = viewState.colors) },
        wishlistIcon = { AlgoliaProductListWishlistIcon(productTileViewState = viewState, screenEvent = screenEvent) },
        label = {
            viewState.badge?.let {
                // Reached only when badge is non-null; a null badge leaves the label slot empty.
                // Bottom padding depends on image count: with 3 images it is 10.dp, with 1 or 0
                // images it is 0.dp.
                Box(
                    modifier = Modifier.padding(bottom = if (viewState.images.size > 1) 10.dp else 0.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // it is the non-null badge captured by the let above.
                    BadgeProductUi(state = it)
                }
            }
        }
    )
}
