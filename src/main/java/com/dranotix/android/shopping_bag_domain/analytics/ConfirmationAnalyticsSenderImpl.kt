/*
 * Sends checkout analytics for an order. Each method does nothing for a null order; otherwise it
 * turns the order into one event through its matching mapper and hands that event to the tracker.
 * The three methods share no state and have no required call order.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker

import javax.inject.Inject

class ConfirmationAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val orderToAnalyticsPurchaseEventMapper: OrderToAnalyticsPurchaseEventMapper,
    private val orderToAddPaymentInfoEventMapper: OrderToAddPaymentInfoEventMapper,
    private val orderToAddShippingInfoEventMapper: OrderToAddShippingInfoEventMapper,
) : ConfirmationAnalyticsSender {
    override fun addPaymentInfoEvent(order: Order?) {
        if (order == null) return
        // The event goes to the tracker, and the value returned by also is discarded, so tracking
        // is the only effect.
        orderToAddPaymentInfoEventMapper.map(order).also(analyticsTracker::trackEvent)
    }

    override fun addShippingInfoEvent(order: Order?) {
        if (order == null) return
        orderToAddShippingInfoEventMapper.map(order).also(analyticsTracker::trackEvent)
    }

    override fun purchaseEvent(order: Order?) {
        if (order == null) return
        orderToAnalyticsPurchaseEventMapper.map(order).also(analyticsTracker::trackEvent)
    }
}
