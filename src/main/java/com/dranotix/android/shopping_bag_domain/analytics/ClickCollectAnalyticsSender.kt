/*
 * Single-method contract for sending a shipping-info analytics event from a non-null cart.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart

interface ClickCollectAnalyticsSender {

    fun addShippingInfoEvent(cart: Cart)
}
