/*
 * Carries a cart's total price and order entries for analytics, with a toString that prints only
 * the price value and each entry's quantity, for example orderEntries=[1, 3].
 */
package com.dranotix.android.legacy.analytics

import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

internal data class AnalyticsCart(
    val totalPrice: Price?,
    val orderEntries: List<OrderEntry>
) {
    override fun toString(): String =
        "AnalyticsCart(totalPrice=${totalPrice?.value}, orderEntries=${orderEntries.map { it.quantity }})"
}
