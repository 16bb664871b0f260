/*
 * Builds the AddPaymentInfo analytics event from a cart and the chosen payment method type. The
 * type is mapped to an analytics payment method, and that method's code is what gets sent. Entries
 * and vouchers go through the shared mappers, and value is subtotal minus redeemed loyalty
 * discount. The pickup store name is included only when present.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.enums.PaymentMethods
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.clickAndCollectStore
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.AnalyticsPaymentMethod
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper
import javax.inject.Inject

internal class CartToAddPaymentInfoEventMapper @Inject constructor(
    private val orderEntryToAnalyticsItemMapper: OrderEntryToAnalyticsItemMapper,
    private val vouchersToCouponMapper: VouchersToCouponMapper
) {
    fun map(
        cart: Cart,
        paymentMethods: PaymentMethods
    ): MafAnalyticsEvent.AddPaymentInfo {
        // Both card variants map to CreditCard, while INSTALLMENTS and any unlisted type become
        // Undefined.
        val analyticsPaymentMethod = when (paymentMethods) {
            PaymentMethods.INSTALLMENTS -> AnalyticsPaymentMethod.Undefined
            PaymentMethods.ENTERED_CREDIT_OR_DEBIT_CARD -> AnalyticsPaymentMethod.CreditCard
            PaymentMethods.CREDIT_OR_DEBIT_CARD -> AnalyticsPaymentMethod.CreditCard
            PaymentMethods.CASH_ON_DELIVERY -> AnalyticsPaymentMethod.CashOnDelivery
            else -> AnalyticsPaymentMethod.Undefined
        }
        // pickupStore is null when the click-and-collect store or its display name is missing or
        // blank.
        return MafAnalyticsEvent.AddPaymentInfo(
            currency = cart.subTotal?.currencyIso,
            value = cart.subTotal?.value?.minus(cart.redeemedLoyaltyDiscount),
            items = cart.productEntries.map {
                orderEntryToAnalyticsItemMapper.map(it)
            },
            coupon = vouchersToCouponMapper.map(cart.appliedVouchers),
            paymentType = analyticsPaymentMethod.code,
            pickupStore = cart.clickAndCollectStore?.displayName.takeIf { it.isNullOrBlank().not() }
        )
    }
}
