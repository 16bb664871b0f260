/*
 * Builds an analytics item for an order line by mapping its product, then replacing the quantity
 * with the order's quantity converted to Int.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import javax.inject.Inject

class OrderEntryToAnalyticsItemMapper @Inject constructor(
    private val productItemMapper: ProductToAnalyticsItemMapper,
) {

    fun map(order: OrderEntry) = productItemMapper.map(order.product)
        .copy(quantity = order.quantity.toInt())
}
