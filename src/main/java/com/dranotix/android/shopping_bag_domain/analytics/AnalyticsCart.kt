package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

/**
 * A wrapper class for the data we're interested in checking on the cart to determine
 * if we've already done the analytics for this cart.
 */
internal data class AnalyticsCart(
    val totalPrice: Price?,
    val orderEntries: List<OrderEntry>
) {
    /**
     * Only the price value and per-entry quantities are printed; equality still compares both full
     * fields.
     */
    override fun toString(): String =
        "AnalyticsCart(totalPrice=${totalPrice?.value}, orderEntries=${orderEntries.map { it.quantity }})"
}
