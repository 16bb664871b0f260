/*
 * Turns an order into an add-payment-info analytics event. Only the order's first payment method
 * is considered; it is looked up through the payment method enum and mapped to an analytics
 * payment method, whose code is sent. The value, items, coupon and pickup store are derived the
 * same way as in the shipping info mapper.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.enums.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.clickAndCollectStore
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.AnalyticsPaymentMethod
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper

import javax.inject.Inject

class OrderToAddPaymentInfoEventMapper @Inject constructor(
    private val orderEntryToAnalyticsItemMapper: OrderEntryToAnalyticsItemMapper,
    private val vouchersToCouponMapper: VouchersToCouponMapper,
) {
    fun map(order: Order): MafAnalyticsEvent.AddPaymentInfo {
        // With no payment methods, the lookup receives an empty string. Any result other than the
        // four listed cases falls to Undefined.
        val analyticsPaymentMethod = when (PaymentMethod.findPaymentMethod(order.getPaymentMethods().firstOrNull().orEmpty())) {
            PaymentMethod.CASH_ON_DELIVERY -> AnalyticsPaymentMethod.CashOnDelivery
            PaymentMethod.CREDIT_CARD -> AnalyticsPaymentMethod.CreditCard
            PaymentMethod.TABBY -> AnalyticsPaymentMethod.InstallmentsTabby
            PaymentMethod.TAMARA -> AnalyticsPaymentMethod.InstallmentsTamara
            else -> AnalyticsPaymentMethod.Undefined
        }
        // A null loyalty discount counts as zero, so a subtotal of 200.0 with no discount sends
        // 200.0.
        return MafAnalyticsEvent.AddPaymentInfo(
            currency = order.subTotal?.currencyIso,
            value = order.subTotal?.value?.minus(order.redeemedLoyaltyDiscount ?: 0.0),
            items = order.productEntries.map(orderEntryToAnalyticsItemMapper::map),
            coupon = vouchersToCouponMapper.map(order.appliedVouchers),
            paymentType = analyticsPaymentMethod.code,
            pickupStore = order.clickAndCollectStore?.displayName.takeIf { it?.isNotBlank() == true },
        )
    }
}
