/*
 * Makes a wishlist icon usable again by setting its isEnabled state to true.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

internal fun AlgoliaProductListViewModel.enableWishlistIcon(
    state: WishlistIconViewState,
) {
    state.isEnabled.value = true
}
