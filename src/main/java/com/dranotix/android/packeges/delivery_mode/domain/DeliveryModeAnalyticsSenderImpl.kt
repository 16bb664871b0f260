/*
 * Tracks the add-shipping-info analytics event from the last stored cart; until setCart is called,
 * no event is sent.
 */
package com.dranotix.android.packeges.delivery_mode.domain

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.ShippingTier
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper
import javax.inject.Inject

class DeliveryModeAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val orderItemMapper: OrderEntryToAnalyticsItemMapper,
    private val vouchersToCouponMapper: VouchersToCouponMapper
) : DeliveryModeAnalyticsSender {

    /**
     * Stays null until setCart is called, and each later call replaces it.
     */
    private var cart: Cart? = null

    override fun setCart(cart: Cart) {
        this.cart = cart
    }

    /**
     * Builds the event from the stored cart. Value is the subtotal minus the redeemed loyalty
     * discount, so a subtotal of 100 with a discount of 15 gives 85. A missing subtotal leaves
     * both currency and value null. Each product entry maps to an item, and the tier is always
     * delivery.
     */
    override fun addShippingInfoEvent() {
        cart?.let { cart ->
            analyticsTracker.trackEvent(
                MafAnalyticsEvent.AddShippingInfo(
                    currency = cart.subTotal?.currencyIso,
                    value = cart.subTotal?.value?.toDouble()
                        ?.minus(cart.redeemedLoyaltyDiscount),
                    items = cart.productEntries
                        .map { orderItemMapper.map(it) },
                    coupon = vouchersToCouponMapper.map(cart.appliedVouchers),
                    shippingTier = ShippingTier.DELIVERY.tier
                )
            )
        }
    }
}
