/*
 * Turns an order into an add-shipping-info analytics event, choosing the shipping tier from the
 * order's delivery mode code. The pickup store name is computed once and used both as the event
 * field and in the fallback tier rule.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.enums.delivery.DeliveryMode
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.clickAndCollectStore
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.ShippingTier
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper

import javax.inject.Inject

class OrderToAddShippingInfoEventMapper @Inject constructor(
    private val orderEntryToAnalyticsItemMapper: OrderEntryToAnalyticsItemMapper,
    private val vouchersToCouponMapper: VouchersToCouponMapper,
) {
    fun map(order: Order): MafAnalyticsEvent.AddShippingInfo {
        // A blank or missing display name becomes null, which also steers the fallback tier below.
        val storeName = order.clickAndCollectStore?.displayName.takeIf { it?.isNotBlank() == true }
        // A missing delivery mode is matched as an empty code. When the code matches neither known
        // mode, an order with a store named Mall gives CLICK_COLLECT, and one with no store gives
        // DELIVERY.
        val shippingTier = when (order.deliveryMode?.code.orEmpty()) {
            DeliveryMode.PICKUP.code -> ShippingTier.CLICK_COLLECT
            DeliveryMode.DELIVER.code -> ShippingTier.DELIVERY
            // Unknown delivery mode: a pickup store means click & collect
            else -> if (storeName != null) ShippingTier.CLICK_COLLECT else ShippingTier.DELIVERY
        }
        return MafAnalyticsEvent.AddShippingInfo(
            currency = order.subTotal?.currencyIso,
            value = order.subTotal?.value?.minus(order.redeemedLoyaltyDiscount ?: 0.0),
            items = order.productEntries.map(orderEntryToAnalyticsItemMapper::map),
            coupon = vouchersToCouponMapper.map(order.appliedVouchers),
            shippingTier = shippingTier.tier,
            pickupStore = storeName,
        )
    }
}
