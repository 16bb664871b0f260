/*
 * Writes the given flag straight into the wishlist icon's isSelected state, whether true or false.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

internal fun AlgoliaProductListViewModel.setWishlistIconSelected(
    state: WishlistIconViewState,
    isSelected: Boolean,
) {
    state.isSelected.value = isSelected
}
