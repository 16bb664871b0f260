/*
 * Builds the purchase analytics event for a placed order. Money values, transaction code and
 * pickup store come straight from the order, while item and coupon conversion is handed to the two
 * injected mappers.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.order.clickAndCollectStore
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper

import javax.inject.Inject

class OrderToAnalyticsPurchaseEventMapper @Inject constructor(
    private val orderItemMapper: OrderEntryToAnalyticsItemMapper,
    private val vouchersToCouponMapper: VouchersToCouponMapper
) {
    fun map(order: Order) = MafAnalyticsEvent.Purchase(
        currency = order.subTotal?.currencyIso,
        value = order.subTotal?.value?.minus(order.redeemedLoyaltyDiscount ?: 0.0),
        items = order.entries.orEmpty()
            .filterNot {
                // Charity entries are not reported as purchased items
                it.product.breadcrumbs?.any { breadcrumb -> breadcrumb.categoryCode == "charities" } == true
            }
            .map(orderItemMapper::map),
        coupon = vouchersToCouponMapper.map(order.appliedVouchers),
        transactionId = order.code,
        tax = order.totalTax?.value,
        shipping = order.deliveryCost?.value,
        pickupStore = order.clickAndCollectStore?.displayName?.takeIf(String::isNotBlank)
    )
}
