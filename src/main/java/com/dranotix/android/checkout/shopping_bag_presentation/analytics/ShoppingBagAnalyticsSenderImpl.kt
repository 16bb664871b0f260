package com.dranotix.android.checkout.shopping_bag_presentation.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import javax.inject.Inject

/**
 * Forwards shopping bag analytics to the shared EventUniversalHandler. Each cart event first
 * passes the cart to setCart, then sends either an e-commerce service event or a view event on the
 * returned object. Beginning checkout also sends an Adjust buy-now tap event and a Firebase event
 * that carries the footer banner details under the cart page screen name. The class keeps no state
 * and takes no constructor dependencies.
 */
class ShoppingBagAnalyticsSenderImpl @Inject constructor() : ShoppingBagAnalyticsSender {

    override fun openedCartAnalytic() {
        EventUniversalHandler.cartOpened()
    }

    override fun showCartAnalytic(cart: Cart?) {
        EventUniversalHandler.setCart(cart)
            .sendEventForECommerceServices(ECommerceServiceEvents.SHOW_CART)
    }

    override fun viewCartAnalytic(cart: Cart?) {
        EventUniversalHandler.setCart(cart)
            .sendViewEvent(ViewEvent.CART_VIEW)
    }

    /**
     * Sends three events in turn: the begin-checkout event for the cart, the Adjust tap, and the
     * Firebase footer banner details.
     */
    override fun beginCheckoutAnalytic(cart: Cart, footerBannerDetails: String) {
        EventUniversalHandler.setCart(cart)
            .sendEventForECommerceServices(ECommerceServiceEvents.BEGIN_CHECKOUT)

        AdjustEventsHelper.sendEventBuyNowTap()
        FirebaseEventsHelper.sendEventFooterBannerDetails(
            ScreenName.E_COMM_CART_PAGE.screenName, footerBannerDetails
        )
    }

}
