/*
 * Fetches the cart, runs getPaymentsMode on it, then fetches the card list and pairs both; an
 * exception from any step propagates.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.card.CardTokenDetails
import com.dranotix.android.common.domain.entities.feature.cart.Cart

internal suspend fun ShippingViewModel.fetchCartRequest(): Pair<Cart, List<CardTokenDetails>> {
    return fetchCart().apply {
        getPaymentsMode(this)
    } to getCardList()
}
