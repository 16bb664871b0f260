package com.dranotix.android.legacy.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart

/**
 * Only total price and product entries are carried over; other cart fields are dropped from
 * analytics.
 */
internal fun Cart.toAnalyticsCart(): AnalyticsCart{
    return AnalyticsCart(totalPrice, productEntries)
}
