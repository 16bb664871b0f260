/*
 * Pairs an order entry with its quantity, and both values are required.
 */
package com.dranotix.android.legacy.data.entities

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

data class OrderEntryResponse(
    val entry: OrderEntry,
    val quantity: Long
)
