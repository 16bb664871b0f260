/*
 * Builds and tracks an add-shipping-info analytics event from a cart, mapping its entries and
 * applied vouchers through the injected mappers.
 */
package com.dranotix.feature_address_domain.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.ShippingTier
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

import javax.inject.Inject

class SelectAddressAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val orderItemMapper: OrderEntryToAnalyticsItemMapper,
    private val vouchersToCouponMapper: VouchersToCouponMapper,
) : SelectAddressAnalyticsSender {

    /**
     * A null cart returns early, so nothing is logged or tracked.
     */
    override fun addShippingInfoEvent(cart: Cart?) {
        cart ?: return

        mafLogInfo("addShippingInfoEvent: cart: $cart", LogFingerprint.Internal)

        // Value is the subtotal less the redeemed loyalty discount, e.g. 100 minus 15 gives 85; a
        // missing subtotal leaves both currency and value null. The shipping tier is always
        // delivery.
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.AddShippingInfo(
                currency = cart.subTotal?.currencyIso,
                value = cart.subTotal?.value?.minus(cart.redeemedLoyaltyDiscount),
                items = cart.productEntries.map { orderItemMapper.map(it) },
                coupon = vouchersToCouponMapper.map(cart.appliedVouchers),
                shippingTier = ShippingTier.DELIVERY.tier
            )
        )
    }
}
