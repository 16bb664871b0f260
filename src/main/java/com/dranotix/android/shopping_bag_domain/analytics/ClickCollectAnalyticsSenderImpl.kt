/*
 * Builds an add-shipping-info analytics event from a cart and passes it to the analytics tracker.
 * The value is the cart subtotal minus the redeemed loyalty discount, items come from mapping each
 * product entry, and the coupon comes from the applied vouchers. The pickup store is sent only
 * when the cart's click and collect store has a non-blank display name, and is null otherwise.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.clickAndCollectStore
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.ShippingTier
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper

import javax.inject.Inject

class ClickCollectAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val orderItemMapper: OrderEntryToAnalyticsItemMapper,
    private val vouchersToCouponMapper: VouchersToCouponMapper,
) : ClickCollectAnalyticsSender {
    /**
     * The tier is always click and collect here, whatever delivery mode the cart holds.
     */
    override fun addShippingInfoEvent(cart: Cart) {
        // If the subtotal or its value is null, the event value is null too; otherwise a subtotal
        // of 100.0 with a loyalty discount of 15.0 sends 85.0.
        analyticsTracker.trackEvent(
            MafAnalyticsEvent.AddShippingInfo(
                currency = cart.subTotal?.currencyIso,
                value = cart.subTotal?.value?.minus(cart.redeemedLoyaltyDiscount),
                items = cart.productEntries.map(orderItemMapper::map),
                coupon = vouchersToCouponMapper.map(cart.appliedVouchers),
                shippingTier = ShippingTier.CLICK_COLLECT.tier,
                pickupStore = cart.clickAndCollectStore?.displayName.takeIf { it?.isNotBlank() == true },
            )
        )
    }
}
