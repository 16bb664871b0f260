/*
 * Builds a remove-from-cart analytics event for one order entry. Each non-null argument overrides
 * the value taken from the entry: currency and value default to the entry's total price, and items
 * default to a one-element list holding the mapped entry.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.MafAnalyticsItem
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper

import javax.inject.Inject

class OrderEntryToRemoveFromCartEvent @Inject constructor(
    private val orderEntryToAnalyticsItemMapper: OrderEntryToAnalyticsItemMapper,
) {
    /**
     * An explicitly passed empty items list is kept as it is, not replaced.
     */
    fun map(
        orderEntry: OrderEntry,
        currency: String? = null,
        value: Double? = null,
        items: List<MafAnalyticsItem>? = null,
    ): MafAnalyticsEvent.RemoveFromCart = MafAnalyticsEvent.RemoveFromCart(
        currency = currency ?: orderEntry.totalPrice?.currencyIso,
        value = value ?: orderEntry.totalPrice?.value,
        items = items ?: listOf(orderEntryToAnalyticsItemMapper.map(orderEntry)),
    )
}
