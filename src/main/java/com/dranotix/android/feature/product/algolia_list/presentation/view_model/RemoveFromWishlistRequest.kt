/*
 * Suspends while the view model's removeFromWishlist runs for the given product code.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

internal suspend fun AlgoliaProductListViewModel.removeFromWishlistRequest(
    productCode: String,
) {
    removeFromWishlist(productCode)
}
