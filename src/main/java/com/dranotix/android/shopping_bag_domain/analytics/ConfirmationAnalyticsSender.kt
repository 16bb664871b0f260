/*
 * Declares three checkout analytics calls for an order, each accepting a nullable order.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.order.Order

interface ConfirmationAnalyticsSender {
    fun purchaseEvent(order: Order?)
    fun addPaymentInfoEvent(order: Order?)
    fun addShippingInfoEvent(order: Order?)
}
