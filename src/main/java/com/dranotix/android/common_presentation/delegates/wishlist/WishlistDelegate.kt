/*
 * Declares suspend operations that add or remove a product from the wishlist using its code and
 * icon state, plus extension helpers that set the icon's selection and re-enable it.
 */
package com.dranotix.android.common_presentation.delegates.wishlist

import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

interface WishlistDelegate {

    suspend fun addProductToWishlist(
        productCode: String,
        state: WishlistIconViewState
    )

    suspend fun removeProductFromWishlist(
        productCode: String,
        state: WishlistIconViewState
    )

    suspend fun WishlistIconViewState.updateWishlistIconState(
        isSelected: Boolean
    )

    suspend fun WishlistIconViewState.unlockWishlistIcon()
}
