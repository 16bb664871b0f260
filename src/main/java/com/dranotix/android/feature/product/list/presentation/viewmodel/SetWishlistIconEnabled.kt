/*
 * Re-enables a wishlist icon by writing true into its isEnabled holder, changing the given state
 * in place.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

internal fun setWishlistIconEnabled(state: WishlistIconViewState) {
    state.isEnabled.value = true
}
