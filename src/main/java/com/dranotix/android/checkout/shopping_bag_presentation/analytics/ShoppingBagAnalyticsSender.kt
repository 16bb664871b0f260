/*
 * Contract for reporting shopping bag analytics; the cart may be null for the show and view events
 * but not at checkout.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart

interface ShoppingBagAnalyticsSender {
    fun openedCartAnalytic()

    fun showCartAnalytic(cart: Cart?)

    fun viewCartAnalytic(cart: Cart?)

    fun beginCheckoutAnalytic(cart: Cart, footerBannerDetails: String)
}
