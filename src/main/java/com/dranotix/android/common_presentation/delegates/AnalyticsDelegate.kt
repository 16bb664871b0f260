/*
 * Declares the analytics surface that UI code calls. Setters hand context such as the product,
 * cart, order, email and selected store to the implementation. Send methods emit events to
 * e-commerce services, Braze, Qualtrics or a universal event channel. The interface holds no logic
 * of its own.
 */
package com.dranotix.android.common_presentation.delegates

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent

/**
 * Use this delegate to send any analytics event from UI components
 * */
interface AnalyticsDelegate {

    // region -------------------------- ECommerce Services ---------------------------

    val eventUniversalParameters: EventUniversalParameters

    /**
     * The Product, Cart and Order setters accept null, but the email and store setters do not.
     */
    fun setProduct(product: Product?)
    fun setEmail(email: String)
    fun setCart(cart: Cart?)
    fun setSelectedStore(storeSelected: String)
    fun setRemoveFromCart(removeFromCart: Boolean)
    fun setOrder(order: Order?)

    /**
     * The purchase and buy-now events take no arguments, so these signatures pass no product or
     * order data.
     */
    fun sendEventPurchase()
    fun sendEventBuyNowTap()
    fun sendEventRemoveFromBagTap(productName: String)
    fun sendEventWishListTap(productName: String)
    fun cartOpened()
    /**
     * Send event to braze
     * */
    fun sendEventForBraze(eventName: BrazeServiceEvents)
    /**
     * Send event to e-commerce services
     * */
    fun sendEventForECommerceServices(eventName: ECommerceServiceEvents)
    fun sendEventFooterBannerDetails(screenName: String, itemName: String)
    fun sendViewEvent(event: ViewEvent)
    /**
     * Post transactions to Qualtrics
     * */
    fun postQualtricsTransActions(activity: Activity)
    /**
     * The toolbar update and the Qualtrics post both need an Activity from the caller.
     */
    fun sendUpdateToolbarEvent(activity: FragmentActivity, toolbarTypeName: String)
    fun sendEventUniversal(screenName: String, sectionName: String, itemName: String)
    fun sendScreenViewToEventUniversal(screenName: String)

    /**
     * itemName may be null, unlike the other send methods' string parameters.
     */
    fun sendEventViewCartAction(itemName: String?)

    fun sendEventScreenName(screenName: String)

    // endregion
}
