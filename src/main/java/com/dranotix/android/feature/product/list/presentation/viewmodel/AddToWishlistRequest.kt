/*
 * Wraps one product code so a later call forwards it to the view model's wishlist add.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

internal class AddToWishlistRequest(
    private val viewModel: ProductListViewModel,
    private val productCode: String
) {
    suspend operator fun invoke() {
        viewModel.addToWishlist(productCode)
    }
}
