/*
 * Asks the cart repository to fetch share points, returning nothing.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

internal suspend fun ShippingViewModel.fetchSharePoint() {
    cartRepository.fetchSharePoints()
}
