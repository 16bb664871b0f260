/*
 * Turns cart actions into analytics events sent through the tracker. Callers announce a pending
 * quantity change or removal with the set...Started methods, which store the operation and its
 * data. The next distinct cart passed to onCartReceived then sends the matching event and resets
 * the operation to the injected default. onCartReceived skips any cart whose total price and
 * entries equal the last one seen, so repeated copies of the same cart send nothing. Checkout,
 * shipping and payment events are built directly from the given cart, with value being subtotal
 * minus redeemed loyalty discount.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.enums.PaymentMethods
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.enities.ShippingTier
import com.dranotix.android.library.analytics_tracker.mapper.OrderEntryToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAddToWishlistEvent
import com.dranotix.android.library.analytics_tracker.mapper.VouchersToCouponMapper
import javax.inject.Inject
import kotlin.math.abs

internal class CartAnalyticsSenderImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val orderItemMapper: OrderEntryToAnalyticsItemMapper,
    private val vouchersToCouponMapper: VouchersToCouponMapper,
    private val cartToAddPaymentInfoEventMapper: CartToAddPaymentInfoEventMapper,
    private val defaultOperation: CartAnalyticsOperation,
    private val orderEntryToRemoveFromCartEvent: OrderEntryToRemoveFromCartEvent,
    private val productToAddToWishlistEvent: ProductToAddToWishlistEvent
) : CartAnalyticsSender {

    /**
     * Snapshot of the last cart handled by onCartReceived. It is updated before dispatch, so a
     * cart in which the pending change is not yet visible still counts as seen.
     */
    private var previousCart: AnalyticsCart? = null
    /**
     * Set after the first view-cart event and never cleared, so VIEW_CART fires at most once per
     * instance.
     */
    private var isViewCartSent = false
    private var oldQuantity: Long? = null
    private var orderEntryNumber: Number? = null
    private var orderToRemove: OrderEntry? = null
    /**
     * Last payment method reported; choosing it again sends no event.
     */
    private var previousPaymentMethod: PaymentMethod? = null
    /**
     * Starts at the injected default and goes back to it after each quantity change or removal is
     * reported.
     */
    private var currentOperation = defaultOperation

    /**
     * Must run before the updated cart arrives, because onCartReceived reads the stored quantity
     * and entry number.
     */
    override fun setProductQuantityChangeStarted(oldQuantity: Long, orderEntryNumber: Number) {
        currentOperation = CartAnalyticsOperation.CHANGE_QUANTITY
        this.oldQuantity = oldQuantity
        this.orderEntryNumber = orderEntryNumber
    }

    override fun setProductRemovalStarted(order: OrderEntry) {
        currentOperation = CartAnalyticsOperation.REMOVE_ITEM
        orderToRemove = order
    }

    override fun addToWishlistEvent(product: Product) {
        val event = productToAddToWishlistEvent.map(product)
        analyticsTracker.trackEvent(event)
    }

    override fun removeFromCartEvent(orderEntry: OrderEntry?) {
        // A null entry, as when no removal was started, sends nothing.
        if (orderEntry == null) return
        val event = orderEntryToRemoveFromCartEvent.map(orderEntry)
        analyticsTracker.trackEvent(event)
    }

    override fun addShippingInfoEvent(cart: Cart?) {
        cart?.let {
            val currency = it.subTotal?.currencyIso
            // Null when subTotal or its value is null; for example, a subtotal of 100.0 with a
            // 15.0 loyalty discount gives 85.0.
            val price = it.subTotal?.value?.minus(cart.redeemedLoyaltyDiscount)
            val items = cart.productEntries.map { entry ->
                orderItemMapper.map(entry)
            }
            val coupons = vouchersToCouponMapper.map(it.appliedVouchers)
            // The shipping tier is always DELIVERY here, whatever the cart holds.
            val mafShippingTier = ShippingTier.DELIVERY.tier

            analyticsTracker.trackEvent(
                MafAnalyticsEvent.AddShippingInfo(
                    currency = currency,
                    value = price,
                    items = items,
                    coupon = coupons,
                    shippingTier = mafShippingTier
                )
            )
        }
    }

    override fun onCartReceived(cart: Cart) {
        val analyticsCart = cart.toAnalyticsCart()
        // Data-class equality covers only total price and entries, so an unchanged cart is ignored
        // even while an operation is pending.
        if (analyticsCart == previousCart) {
            return
        } else {
            previousCart = analyticsCart
        }

        when (currentOperation) {
            CartAnalyticsOperation.VIEW_CART -> viewCartEvent(cart)
            CartAnalyticsOperation.CHANGE_QUANTITY -> {
                // the pending change is kept until the changed entry shows up in the cart
                val orderEntry = cart.productEntries.firstOrNull { orderEntry ->
                    orderEntry.entryNumber == (orderEntryNumber as? Int)
                } ?: return
                val oldQuantity = oldQuantity
                // Without a stored old quantity no event is sent, but the operation is still reset
                // below.
                if (oldQuantity != null) {
                    changeProductQuantityEvent(
                        oldQuantity,
                        orderEntry
                    )
                }
                setDefaultOperation()
                this.oldQuantity = null
                orderEntryNumber = null
            }
            CartAnalyticsOperation.REMOVE_ITEM -> {
                // Sends nothing if no entry was stored.
                removeFromCartEvent(orderToRemove)
                setDefaultOperation()
                orderToRemove = null
            }
            CartAnalyticsOperation.NO_ACTION -> return

        }
    }

    override fun beginCheckoutEvent(cart: Cart?) {
        cart?.let {
            val currency = it.subTotal?.currencyIso
            val price = it.subTotal?.value?.minus(cart.redeemedLoyaltyDiscount)
            val items = cart.productEntries.map { entry ->
                orderItemMapper.map(entry)
            }
            val coupons = vouchersToCouponMapper.map(it.appliedVouchers)
            analyticsTracker.trackEvent(
                MafAnalyticsEvent.BeginCheckout(
                    currency = currency,
                    value = price,
                    items = items,
                    coupon = coupons
                )
            )
        }
    }

    override fun addPaymentInfoEvent(
        cart: Cart?,
        paymentMethod: PaymentMethod
    ) {
        // Only a new method with a non-null cart sends an event. INSTALLMENTS returns early
        // without becoming previousPaymentMethod, so switching back to the earlier method
        // afterwards sends nothing.
        if (previousPaymentMethod != paymentMethod && cart != null) {
            if (paymentMethod.type == PaymentMethods.INSTALLMENTS) return
            val event = cartToAddPaymentInfoEventMapper.map(cart, paymentMethod.type)
            analyticsTracker.trackEvent(event)
            previousPaymentMethod = paymentMethod
        }
    }

    private fun viewCartEvent(cart: Cart) {
        if (!isViewCartSent) {
            val currency = cart.subTotal?.currencyIso
            val price = cart.subTotal?.value?.minus(cart.redeemedLoyaltyDiscount)
            val orderItems = cart.productEntries.map { entry ->
                orderItemMapper.map(entry)
            }
            val coupons = vouchersToCouponMapper.map(cart.appliedVouchers)
            analyticsTracker.trackEvent(
                MafAnalyticsEvent.ViewCart(
                    currency = currency,
                    value = price,
                    items = orderItems,
                    coupon = coupons
                )
            )
            isViewCartSent = true
        }
    }

    private fun changeProductQuantityEvent(
        oldQuantity: Long,
        orderEntry: OrderEntry
    ) {
        val newQuantity = orderEntry.quantity
        // Example: going from 2 to 5 at a unit price of 10.0 gives item quantity 3 and value |50 -
        // 20| = 30.0, sent as AddToCart. Going from 5 to 2 gives the same numbers, sent as a
        // removal event.
        val quantityDiff = abs(newQuantity - oldQuantity).toInt()
        val item = orderItemMapper
            .map(orderEntry)
            .copy(quantity = quantityDiff)
        // A missing product price counts as 0.0, which makes value 0.0.
        val price = orderEntry.product?.price?.value ?: 0.0
        val value = abs(newQuantity * price - oldQuantity * price)
        // Equal quantities send no event.
        if (newQuantity > oldQuantity) {
            analyticsTracker.trackEvent(
                MafAnalyticsEvent.AddToCart(
                    currency = orderEntry.totalPrice?.currencyIso,
                    value = value,
                    items = listOf(item)
                )
            )
        } else if (newQuantity < oldQuantity) {
            analyticsTracker.trackEvent(
                orderEntryToRemoveFromCartEvent.map(
                    orderEntry = orderEntry,
                    value = value,
                    items = listOf(item),
                )
            )
        }
    }

    private fun setDefaultOperation() {
        currentOperation = defaultOperation
    }
}
