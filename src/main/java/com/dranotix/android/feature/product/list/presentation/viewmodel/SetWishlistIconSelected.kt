/*
 * Writes the selected flag straight into the icon state's isSelected holder; no new screen state
 * is produced.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

internal fun setWishlistIconSelected(state: WishlistIconViewState, selected: Boolean) {
    state.isSelected.value = selected
}
