/*
 * Suspending extension that passes a product code to the view model's wishlist removal.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

internal suspend fun ProductListViewModel.removeFromWishlistRequest(productCode: String) {
    removeFromWishlist(productCode)
}
