/*
 * Holds one product code so that a later suspend call can ask the view model to add it to the
 * wishlist.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

private class AddToWishlistAction(
    private val model: AlgoliaProductListViewModel,
    private val productCode: String
) {
    suspend operator fun invoke() {
        model.addToWishlist(productCode)
    }
}
