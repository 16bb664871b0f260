/*
 * Loads the cart from the repository, passing true, and returns it.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart

suspend fun ShoppingBagViewModel.fetchCartRequest(): Cart {
    return cartRepository.getCart(true)
}
