/*
 * Stores a cart, then reports the shipping-info analytics event for it.
 */
package com.dranotix.android.packeges.delivery_mode.domain

import com.dranotix.android.common.domain.entities.feature.cart.Cart

interface DeliveryModeAnalyticsSender {
    fun setCart(cart: Cart)

    fun addShippingInfoEvent()
}
