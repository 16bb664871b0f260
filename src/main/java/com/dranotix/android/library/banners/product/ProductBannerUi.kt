/*
 * Renders a product banner as a column with a padded header above a horizontally scrolling row of
 * product tiles. Tile and wishlist clicks are reported by the tile's position in state.products,
 * not by a product identifier, so callers must look the index up in that same list.
 */
package com.dranotix.android.library.banners.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.banners.header.BannerHeaderUi
import com.dranotix.android.library.banners.header.BannerHeaderViewState
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

@Composable
fun ProductBannerUi(
    state: ProductBannerViewState,
    onActionClick: () -> Unit,
    onProductClick: (Int) -> Unit,
    onWishlistIconClick: (Int, WishlistIconViewState) -> Unit
) {
    // Vertical padding sits on the column, while horizontal padding goes on the header box and
    // into the row's content padding, so tiles can scroll to the screen edge.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductBannerHeaderUi(
            state = state.bannerHeaderViewState,
            onActionClick = onActionClick
        )
        ProductsLazyRow(
            products = state.products,
            onProductClick = onProductClick,
            onWishlistIconClick = onWishlistIconClick
        )
    }
}

@Composable
private fun ProductBannerHeaderUi(
    state: BannerHeaderViewState,
    onActionClick: () -> Unit
) {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        BannerHeaderUi(
            state = state,
            onActionClick = onActionClick
        )
    }
}

@Composable
private fun ProductsLazyRow(
    products: List<ProductTileViewState>,
    onProductClick: (Int) -> Unit,
    onWishlistIconClick: (Int, WishlistIconViewState) -> Unit
) {
    // The scroll state is remembered across recompositions with no key, so a new product list
    // keeps the current scroll position.
    val state = rememberLazyListState()
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The index is the tile's position in products. For example, tapping the third tile calls
        // onProductClick(2), and its wishlist icon passes (2, the icon's new state) upward.
        itemsIndexed(products) { index, product ->
            ProductTileUi(
                state = product,
                onItemClick = { onProductClick(index) },
                onWishlistIconClick = { onWishlistIconClick(index, it) }
            )
        }
    }
}
