/*
 * Sorts checkout entries by ascending savedTime, and turns a null list into an empty one.
 */
package com.dranotix.android.common_presentation.extensions.orderEntry

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

fun List<OrderEntry>?.sortedForCheckout(): List<OrderEntry> {
    return this?.sortedBy { orderEntry -> orderEntry.savedTime } ?: emptyList()
}
