/*
 * When invoked, asks the view model to add the given product code to the wishlist.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

internal class AddToWishlistAction(
    private val viewModel: ProductDetailViewModel,
    private val productCode: String,
) {

    suspend operator fun invoke() {
        viewModel.addToWishlist(productCode)
    }
}
