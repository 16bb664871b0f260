/*
 * Adds an entry for the code, passing 1 as the second argument, and returns the cart.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart

suspend fun ShoppingBagViewModel.createEntryRequest(code: String): Cart {
    return cartRepository.createEntry(code, 1)
}
