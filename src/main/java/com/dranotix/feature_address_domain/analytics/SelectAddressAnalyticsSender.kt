/*
 * Contract for sending the add-shipping-info analytics event for a cart.
 */
package com.dranotix.feature_address_domain.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart

interface SelectAddressAnalyticsSender {

    fun addShippingInfoEvent(cart: Cart?)
}
