/*
 * Asks the cart repository to fetch share points, returning nothing.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

suspend fun ShoppingBagViewModel.fetchSharePointsRequest() {
    cartRepository.fetchSharePoints()
}
