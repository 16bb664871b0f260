/*
 * Sends e-commerce analytics events to the Braze SDK, reading the current product, cart or order
 * from a shared parameters holder. Each event method that does work takes its input from that
 * holder, builds a JSONObject of properties (with a helper or inline), writes it to the analytics
 * log, then passes it to logCustomEvent. The order methods also call logPurchase for each entry.
 * Log lines are written even while the braze field is null, but nothing reaches the SDK until it
 * is assigned.
 */
package com.dranotix.android.legacy.analytics

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.gson.Gson
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.enums.EmptyType
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import java.util.Date
import org.json.JSONObject

/**
 * A singleton, so every caller shares the same braze instance and the same parameters reference.
 */
object BrazeRepository : ECommerceRepository {
    /**
     * Holds the instance EventUniversalHandler exposes when this object initialises. Methods read
     * its product, cart or order at call time, so callers must fill the relevant field before
     * firing an event.
     */
    private val eventUniversalParameters: EventUniversalParameters = EventUniversalHandler.eventUniversalParameters
    /**
     * Stays null until setup code assigns it. Every SDK call goes through ?., so events are
     * silently dropped while it is null.
     */
    var braze: Braze? = null

    override fun addToCart() {
       // With no product set, nothing is logged or sent.
       eventUniversalParameters.product?.let { product ->
            "that_add_to_cart".also { eventName ->
                mafLogInfo("Braze(${eventName}): product=<${addToCartParams(product)}>", fingerprint = LogFingerprint.Analytics)
                // The params are built a second time here, so the logged object and the sent
                // object are separate instances with the same content.
                braze?.logCustomEvent(eventName, BrazeProperties(addToCartParams(product)))
            }
        }

    }

    override fun removeFromCart() {
        eventUniversalParameters.product?.let { product ->
            "that_remove_from_cart".also { eventName ->
                mafLogInfo("Braze(${eventName}): product=<${productItemParams(product)}>", fingerprint = LogFingerprint.Analytics)
                braze?.logCustomEvent(eventName, BrazeProperties(productItemParams(product)))
            }
        }
    }

    override fun addToWishList() {
        eventUniversalParameters.product?.let { product ->
            "that_add_to_wishlist".also { eventName ->
                mafLogInfo("Braze(${eventName}): product=<${productItemParams(product)}>", fingerprint = LogFingerprint.Analytics)
                braze?.logCustomEvent(eventName, BrazeProperties(productItemParams(product)))
            }
        }
    }

    override fun removeFromWishList() {

    }

    /**
     * Sends the same property set as addToCart. addToCartParams and productItemParams currently
     * produce identical keys and values.
     */
    override fun viewProductDetails() {
        eventUniversalParameters.product?.let { product ->
            "that_view_product_details".also { eventName ->
                mafLogInfo("Braze(${eventName}): product=<${addToCartParams(product)}>", fingerprint = LogFingerprint.Analytics)
                braze?.logCustomEvent(eventName, BrazeProperties(addToCartParams(product)))
            }
        }
    }

    override fun productShared() {

    }

    override fun selectItem() {
        eventUniversalParameters.product?.let { product ->
            "that_select_item".also { eventName ->
                mafLogInfo("Braze(${eventName}): product=<${productItemParams(product)}>", fingerprint = LogFingerprint.Analytics)
                braze?.logCustomEvent(eventName, BrazeProperties(productItemParams(product)))
            }
        }
    }

    override fun productSortedBy() {

    }

    override fun productFilters() {

    }

    override fun viewListItem() {

    }

    override fun selectPromotion() {

    }

    override fun viewPromotion() {

    }

    override fun productPreferenceChanged() {

    }

    override fun showCart() {
        // let runs even when cart is null, so the event is still sent with an empty currency, a
        // 0.0 total and no items key.
        eventUniversalParameters.cart.let { cart ->
            "that_show_cart".also { eventName ->
                JSONObject().apply {
                    put("cart_currency", cart?.totalPriceWithTax?.currencyIso ?: "")
                    put("cart_total", cart?.totalPriceWithTax?.doubleValue ?: 0.0)
                    // Each cart entry becomes one item object through productToItemParams. When
                    // the mapped array is null, org.json drops the items key.
                    put("items", cart?.entries?.map { entry ->
                        productToItemParams(entry.product)
                    }?.toTypedArray())
                }.also { orderParams ->
                    mafLogInfo("Braze(${eventName}): orderParams=<$orderParams>", fingerprint = LogFingerprint.Analytics)
                    braze?.logCustomEvent(eventName, BrazeProperties(orderParams))
                }
            }
        }
    }

    /**
     * Builds the same payload as showCart, under a different event name.
     */
    override fun beginCheckout() {
        eventUniversalParameters.cart.let { cart ->
            "that_checkout_cart".also { eventName ->
                JSONObject().apply {
                    put("cart_currency", cart?.totalPriceWithTax?.currencyIso ?: "")
                    put("cart_total", cart?.totalPriceWithTax?.doubleValue ?: 0.0)
                    put("items", cart?.entries?.map { entry ->
                        productToItemParams(entry.product)
                    }?.toTypedArray())
                }.also { orderParams ->
                    mafLogInfo("Braze(${eventName}): orderParams=<$orderParams>", fingerprint = LogFingerprint.Analytics)
                    braze?.logCustomEvent(eventName, BrazeProperties(orderParams))
                }
            }
        }
    }

    override fun promoCodeApplied() {

    }

    override fun collectStoreConfirmed() {

    }

    override fun whoWillCollectConfirmed() {

    }

    override fun addressDetailedRemove() {

    }

    override fun addressDetailedConfirmed() {

    }

    override fun addressDetailedEdit() {

    }

    override fun cardAddEdited() {

    }

    override fun addShippingInfo() {

    }

    override fun addPaymentInfo() {

    }

    override fun redeemSharePoints() {

    }

    override fun screenName() {

    }

    override fun purchase() {
        // One custom event and one logPurchase call are made per order entry, not one per order.
        // An order with no entries sends nothing.
        eventUniversalParameters.order?.let { order ->
            order.entries?.forEach {
                "that_purchase".also { eventName ->
                    JSONObject().apply {
                        put("brand_name", it.product?.brandCategory?.name ?: "")
                        put("category_name", it.product?.description ?: "")
                        put("item_code", it.product?.code)
                        put("item_quantity", it.quantity.toLong())
                        put("item_price", it.basePrice?.doubleValue)
                        put("item_currency", it.basePrice?.currencyIso)
                        put("item_name", it.product?.name)
                        // The thumbnail path is appended to a fixed host by string template.
                        put("item_image", "https://api-prod.shop.example/${it.product?.thumbnailImageUrl}")
                        // Falls back to a fixed label when the order has no card type.
                        put("payment_method", order.paymentInfo?.cardType ?: "Share Points")
                        put("shipping_method", order.deliveryMode?.name)
                        // Variant options are stored as a Gson JSON string, not as a nested JSON
                        // array.
                        put("variants", it.product?.variantOptions?.let {
                            serializeList(it)
                        })
                        put("source", "THAT")

                        // base price converted for the purchase logged in USD
                        it.basePrice.bigDoubleValue.multiply(0.2723.toString().toBigDecimal())
                            .also { total ->
                                braze?.logPurchase(it.product.code, "USD", total, BrazeProperties(this))
                            }

                        // total_value keeps the unconverted base price and is added only after
                        // logPurchase has run. For a base price of 100, logPurchase receives 100 ×
                        // 0.2723 = 27.23 in USD, while total_value stays 100. The rate goes
                        // through toString before toBigDecimal, so the factor is exactly 0.2723
                        // rather than the binary expansion of the double.
                        put("total_value", it.basePrice.bigDoubleValue)


                    }.also { orderParams ->
                        mafLogInfo("Braze(${eventName}): orderParams=<$orderParams>", fingerprint = LogFingerprint.Analytics)
                        // Sent once per entry, so a three-entry order produces three custom
                        // events.
                        braze?.logCustomEvent(eventName, BrazeProperties(orderParams))
                    }
                }
            }
        }
    }

    fun orderCompleted() {
        // Builds exactly the same per-entry payload and purchase call as purchase; only the custom
        // event name differs.
        eventUniversalParameters.order?.let { order ->
            order.entries?.forEach {
                "that_order_completed".also { eventName ->
                    JSONObject().apply {
                        put("brand_name", it.product?.brandCategory?.name ?: "")
                        put("category_name", it.product?.description ?: "")
                        put("item_code", it.product?.code)
                        put("item_quantity", it.quantity.toLong())
                        put("item_price", it.basePrice?.doubleValue)
                        put("item_currency", it.basePrice?.currencyIso)
                        put("item_name", it.product?.name)
                        put("item_image", "https://api-prod.shop.example/${it.product?.thumbnailImageUrl}")
                        put("payment_method", order.paymentInfo?.cardType ?: "Share Points")
                        put("shipping_method", order.deliveryMode?.name)
                        put("variants", it.product?.variantOptions?.let {
                            serializeList(it)
                        })
                        put("source", "THAT")

                        // base price converted for the purchase logged in USD
                        it.basePrice.bigDoubleValue.multiply(0.2723.toString().toBigDecimal())
                            .also { total ->
                                braze?.logPurchase(it.product.code, "USD", total, BrazeProperties(this))
                            }

                        put("total_value", it.basePrice.bigDoubleValue)


                    }.also { orderParams ->
                        mafLogInfo("Braze(${eventName}): orderParams=<$orderParams>", fingerprint = LogFingerprint.Analytics)
                        braze?.logCustomEvent(eventName, BrazeProperties(orderParams))
                    }
                }
            }
        }
    }


    fun login() {

    }


    fun registerUser() {
        JSONObject().apply {
            // Date.toString gives a human-readable text in the JVM default time zone, not an epoch
            // value or ISO timestamp.
            put("registration_date", Date().toString())
            put("source", "app")
        }.also { orderParams ->
            "that_register".also { eventName ->
                mafLogInfo("Braze(${eventName}): orderParams=<$orderParams>", fingerprint = LogFingerprint.Analytics)
                // Unlike the product events, this one needs no input from the parameters holder,
                // so it is sent whenever braze is set.
                braze?.logCustomEvent(eventName, BrazeProperties(orderParams))
            }
        }
    }

    override fun setUserData() {

    }

    fun changeUser() {

    }

    /**
     * Used for cart and checkout items. Unlike productItemParams it has no category_name key, and
     * item_quantity is fixed at 1 rather than taken from the cart entry.
     */
    private fun productToItemParams(product: Product): JSONObject {
        return JSONObject().apply {
            put("source", "THAT")
            put("item_quantity", 1)
            put("item_code", product.code ?: "")
            put("item_name", product.name ?: "")
            // A product without variant options gets no variants key, because org.json removes a
            // key that is put with null.
            put("variants", product.variantOptions?.let { serializeList(it) })
            put("brand_name", product.brandCategory?.name ?: "")
            put("item_currency", product.price?.currencyIso ?: "")
            put("item_price", product.price?.doubleValue ?: 0.0)
            // A null thumbnail path becomes the text null inside the URL, because of the string
            // template.
            put("item_image", "https://api-prod.shop.example/${product.thumbnailImageUrl}")
        }
    }

    fun registerPushMessages(token: String) {
        // Any exception from the setter is printed and swallowed, so callers never see a failure.
        // With braze null, the token is not stored anywhere.
        try {
            braze?.registeredPushToken = token
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Shared by removeFromCart, addToWishList and selectItem. Quantity is always 1, and missing
     * text or price values fall back to an empty string or 0.0.
     */
    private fun productItemParams(product: Product) = JSONObject().apply {
        put("brand_name", product.brandCategory?.name ?: "")
        put("category_name", product.description ?: "")
        put("item_code", product.code ?: "")
        put("item_currency", product.price?.currencyIso ?: "")
        put("item_name", product.name ?: "")
        put("item_price", product.price?.doubleValue ?: 0.0)
        put("item_quantity", 1)
        put("item_image", "https://api-prod.shop.example/${product.thumbnailImageUrl}")
        // With no variant options, the put receives null and the variants key is left out.
        put("variants", product.variantOptions?.let { serializeList(it) } ?: null)
        put("source", "THAT")
    }

    /**
     * Shared by addToCart and viewProductDetails. Its output is key-for-key the same as
     * productItemParams.
     */
    private fun addToCartParams(product: Product) = JSONObject().apply {
        put("brand_name", product.brandCategory?.name ?: "")
        put("category_name", product.description ?: "")
        put("item_code", product.code ?: "")
        put("item_currency", product.price?.currencyIso ?: "")
        put("item_name", product.name ?: "")
        put("item_price", product.price?.doubleValue ?: 0.0)
        put("item_quantity", 1)
        put("item_image", "https://api-prod.shop.example/${product.thumbnailImageUrl}")
        put("variants", product.variantOptions?.let { serializeList(it) } ?: null)
        put("source", "THAT")
    }

    private fun purchaseParams(order: Order) = JSONObject().apply {
        put("date", Date().toString())
        put("currency", order.totalPriceWithTax?.currencyIso)
        put("payment_method", order.paymentInfo?.cardType ?: "Share Points")
        put("shipping_method", order.deliveryMode?.name)
        put("items", order.entries?.map { entry -> productToItemParams(entry.product) }
            ?.toTypedArray())
        order.totalPrice?.value.let {
            put("total_value",
                if (it== null || it!! == 0.0) EmptyType.MINIMUM_REVENUE.emptyType else it.toString())
        }
    }

    /**
     * Creates a new Gson on each call. An empty list serialises to the string [], and each option
     * is written with the fields Gson finds on it.
     */
    private fun serializeList(list: List<VariantOption>): String = Gson().toJson(list)
}
