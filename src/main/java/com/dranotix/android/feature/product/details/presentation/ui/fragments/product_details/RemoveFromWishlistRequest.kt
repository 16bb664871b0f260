/*
 * Calls the view model's removeFromWishlist with the given code and suspends until it returns.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

suspend fun removeFromWishlistRequest(
    model: ProductDetailViewModel,
    productCode: String
) {
    model.removeFromWishlist.invoke(productCode)
}
