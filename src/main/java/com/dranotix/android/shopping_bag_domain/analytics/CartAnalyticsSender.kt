/*
 * Sends cart analytics events. Checkout, shipping, payment, wishlist and removal events are sent
 * straight from their arguments, while set...Started methods record a pending change that
 * onCartReceived later reports.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.product.Product

interface CartAnalyticsSender {
    fun addPaymentInfoEvent(
        cart: Cart?,
        paymentMethod: PaymentMethod
    )
    fun addToWishlistEvent(
        product: Product
    )
    fun addShippingInfoEvent(
        cart: Cart?
    )
    fun beginCheckoutEvent(
        cart: Cart?
    )
    fun removeFromCartEvent(orderEntry: OrderEntry?)
    fun onCartReceived(cart: Cart)
    /**
     * Call this before the updated cart is passed to onCartReceived.
     */
    fun setProductQuantityChangeStarted(oldQuantity: Long, orderEntryNumber: Number)
    fun setProductRemovalStarted(order: OrderEntry)
}
