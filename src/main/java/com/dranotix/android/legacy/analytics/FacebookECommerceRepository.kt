/*
 * Reports a few commerce events to Facebook App Events from the shared parameters in
 * EventUniversalHandler. Add to cart, add to wishlist and product view log the stored product with
 * its price and an item bundle. Begin checkout logs the stored cart's total with a JSON list of
 * product codes, and purchase logs the stored order through logPurchase. The other overrides do
 * nothing, so the relevant setters on the handler must run before these methods.
 */
package com.dranotix.android.legacy.analytics

import android.os.Bundle

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.legacy.data.helpers.UserHelper

import java.math.BigDecimal
import java.util.Currency

/**
 * The content type sent with checkout and purchase events.
 */
private const val PRODUCT = "product"

object FacebookECommerceRepository : ECommerceRepository {

    /**
     * Must be assigned before addToCart, addToWishList, viewProductDetails, beginCheckout or
     * purchase reach a logging call. Otherwise they throw UninitializedPropertyAccessException.
     */
    lateinit var appEventsLogger: AppEventsLogger

    override fun setUserData() {

    }

    override fun screenName() {

    }

    override fun removeFromCart() {

    }

    //addToCart
    override fun addToCart(){
        // Nothing is logged when no product is stored. A missing price is sent as 0.0.
        EventUniversalHandler.eventUniversalParameters.product?.let {
            val price = it.price?.doubleValue ?: 0.0
            val params = productToItemParams(it)
            appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, params)
        }
    }

    override fun productShared() {
        return
    }

    override fun collectStoreConfirmed() {

    }

    //removeFromWishList
    override fun removeFromWishList() {

    }

    //addToWishList
    override fun addToWishList(){
        // Same as addToCart but with the wishlist event name.
        EventUniversalHandler.eventUniversalParameters.product?.let {
            val price = it.price?.doubleValue ?: 0.0
            val params = productToItemParams(it)
            appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, price, params)
        }
    }

    //productSortedBy
    override fun productSortedBy() {
    }

    //viewPromotion
    override fun viewPromotion() {

    }

    //viewListItem
    override fun viewListItem() {

    }

    override fun showCart() {

    }

    override fun productFilters() {
    }

    //productPreferenceChanged
    override fun productPreferenceChanged() {

    }

    //addressDetailedConfirmed
    override fun addressDetailedConfirmed() {
    }

    //addressDetailedEdit
    override fun addressDetailedEdit() {
    }

    //addressDetailedRemove
    override fun addressDetailedRemove() {
    }

    //promoCodeApplied
    override fun promoCodeApplied() {
    }

    override fun addPaymentInfo() {
    }

    override fun addShippingInfo() {
    }

    override fun redeemSharePoints() {
    }

    override fun whoWillCollectConfirmed() {
    }

    override fun cardAddEdited() {
    }

    //selectPromotion
    override fun selectPromotion() {

    }

    //selectItem
    override fun selectItem() {

    }

    override fun viewProductDetails() {
        // Logs the stored product as viewed content, with 0.0 for a missing price.
        EventUniversalHandler.eventUniversalParameters.product?.let {
            val price = it.price?.doubleValue ?: 0.0
            val params = productToItemParams(it)
            appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, params)
        }
    }

    /**
     * Logs only when the stored cart has a total. The content id is a JSON array of the cart's
     * product codes, for example ["A1","B2"], and the currency falls back to an empty string.
     */
    override fun beginCheckout() {
        val cart = EventUniversalHandler.eventUniversalParameters.cart;
        val value: Double? = cart?.totalPrice?.doubleValue
        val params = Bundle();

        if (cart != null) {
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, serializeProductIds(cart));
        }

        // When providing the contentID, make sure to also pass the `fb_content_type` parameter.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, PRODUCT);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, cart?.totalPrice?.currencyIso ?: "");

        value?.let { appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, it, params) };
    }

    /**
     * Logs a purchase only when an order is stored. Both the currency bundle entry and the
     * Currency object fall back to UserHelper.currency.
     */
    override fun purchase() {
        val order = EventUniversalHandler.eventUniversalParameters.order;

        if (order != null) {
            val params = Bundle();

            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, serializeProductIds(order));
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, PRODUCT);
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, order.totalPrice?.currencyIso ?: UserHelper.currency);
            // totalItems is converted to Int, and a missing value becomes 0.
            params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, order.totalItems?.toInt() ?: 0);

            val purchasePrice = BigDecimal(order.totalPrice?.doubleValue ?: 0.0)

            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217, and the exception propagates to the caller.
            val currency = Currency.getInstance(order.totalPrice?.currencyIso ?: UserHelper.currency)

            appEventsLogger.logPurchase(purchasePrice, currency, params)

        }
    }

    /**
     * The content type carries the product's brand category name. A missing code or category
     * becomes an empty string, while a missing currency is stored as null.
     */
    private fun productToItemParams(product: Product): Bundle{
        val bundle = Bundle()

        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product.code ?: "")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, product.brandCategory?.name ?: "")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, product.price?.currencyIso)

        return bundle
    }

    /**
     * Gson writes the list of codes as a JSON array. When entries is null, the result is the
     * string "null".
     */
    private fun serializeProductIds(cart: Cart) = cart.entries?.map { it.product.code }.run { Gson().toJson(this) }

    /**
     * Same as the cart version, applied to an order's entries.
     */
    private fun serializeProductIds(order: Order) = order.entries?.map { it.product.code }.run { Gson().toJson(this) }
}
