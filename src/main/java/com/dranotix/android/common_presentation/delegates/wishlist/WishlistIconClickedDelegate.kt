/*
 * Declares one suspend callback for a wishlist icon tap that receives the product code and that
 * icon's state.
 */
package com.dranotix.android.common_presentation.delegates.wishlist

import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

interface WishlistIconClickedDelegate {
    suspend fun wishlistIconClicked(
        productCode: String,
        wishlistIconState: WishlistIconViewState
    )
}
