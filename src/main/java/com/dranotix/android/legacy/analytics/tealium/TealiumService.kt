package com.dranotix.android.legacy.analytics.tealium

import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.legacy.analytics.AuthRepository
import com.dranotix.android.legacy.analytics.ECommerceRepository
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.checkStringEventFormat
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.tealium.dispatcher.TealiumEvent

/**
 * Every event is built and then passed to TealiumHelper.tealium; while that is null, nothing is
 * sent and the call is silently dropped.
 */
object TealiumService : ECommerceRepository, AuthRepository {
    /**
     * This is a getter, so each access reads EventUniversalHandler again and sees the current
     * parameters, not a copy taken when this object was created.
     */
    private val eventUniversalParameters: EventUniversalParameters
        get() = EventUniversalHandler.eventUniversalParameters

    override fun viewPromotion() {}

    override fun screenName() {
        TealiumViewService.screenView()
    }

    override fun showCart() {}

    override fun viewListItem() {}

    override fun viewProductDetails() {}

    override fun selectItem() {}

    override fun beginCheckout() {}

    override fun addShippingInfo() {}

    override fun addPaymentInfo() {}

    override fun purchase() {}

    override fun addToCart() {
        with(eventUniversalParameters) {
            // The skip flag works once: it is reset to null before returning, so only the next
            // add-to-cart event is suppressed and the one after it is sent.
            if (skipAddToCartTealiumEvent == true) {
                skipAddToCartTealiumEvent = null
                return
            }
            // Without a product, no event is sent.
            product?.let { product ->
                TealiumEvent(
                    eventName = "cart_add",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addCartInfo()
                        .addProductInfo(product, addProductQuantity = true)
                ).let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    override fun removeFromCart() {
        with(eventUniversalParameters) {
            // As with add-to-cart, no event is sent without a product, but there is no skip flag
            // here.
            product?.let { product ->
                TealiumEvent(
                    eventName = "cart_remove",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addCartInfo()
                        .addProductInfo(product, addProductQuantity = true)
                ).let { event ->
                    TealiumHelper.tealium?.track(event)
                }
            }
        }
    }

    override fun addToWishList() {
        // Wishlist events also carry the current cart lists and the product quantity.
        eventUniversalParameters.product?.let { product ->
            TealiumEvent(
                eventName = "add_to_wishlist",
                dataLayer = mutableMapOf<String, Any>()
                    .addUserData()
                    .addCartInfo()
                    .addProductInfo(product, addProductQuantity = true)
            )
                .let { event -> TealiumHelper.tealium?.track(event) }
        }
    }

    override fun removeFromWishList() {
        eventUniversalParameters.product?.let { product ->
            TealiumEvent(
                eventName = "remove_from_wishlist",
                dataLayer = mutableMapOf<String, Any>()
                    .addUserData()
                    .addCartInfo()
                    .addProductInfo(product, addProductQuantity = true)
            )
                .let { event -> TealiumHelper.tealium?.track(event) }
        }
    }

    override fun selectPromotion() {
        with(eventUniversalParameters) {
            // An event is sent only when product, bannerItem and bannerSelectedPosition are all
            // set. The product itself does not go into the payload.
            if (product != null) {
                val component = bannerItem
                val position = bannerSelectedPosition
                if (component != null && position != null)
                    TealiumEvent(
                        eventName = "promo_click",
                        dataLayer = mutableMapOf<String, Any>()
                            .addUserData()
                            .promotionParams(component, position)
                    )
                        .let { event -> TealiumHelper.tealium?.track(event) }

            }
        }
    }

    override fun productFilters() {
        with(eventUniversalParameters) {
            // No event is sent without filters. The search page is passed through as it is, which
            // may be null.
            filters?.let { filters ->
                TealiumEvent(
                    eventName = "product_filters",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addCartInfo()
                        .addFilterData(
                            productSearchPage = productSearchPage,
                            facets = filters
                        )
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    override fun productSortedBy() {
        eventUniversalParameters.also {
            // This event is always sent. A missing sort name is sent as an empty string.
            TealiumEvent(
                eventName = "product_sortby_selected",
                dataLayer = mutableMapOf<String, Any>()
                    .addUserData()
                    .addCartInfo()
                    .also { m ->
                        m["sortby_type"] = it.sortName ?: ""
                    }
            ).let { event -> TealiumHelper.tealium?.track(event) }
        }
    }

    override fun productShared() {
        with(eventUniversalParameters) {
            product?.let { product ->
                TealiumEvent(
                    eventName = "product_shared",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addProductInfo(product)
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    override fun promoCodeApplied() {
        with(eventUniversalParameters) {
            promoCode?.let { promoCode ->
                TealiumEvent(
                    eventName = "promocode_applied",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .apply {
                            this["promo_code"] = promoCode.name
                            // A failed code sends an empty status, not a separate invalid value.
                            this["promo_code_status"] =
                                if (promoCode.isSucceed) PromoCodeStatus.VALID else ""
                        }
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    override fun cardAddEdited() {
        with(eventUniversalParameters) {
            // The quantity is wrapped in a one-item list to match the list-shaped cart fields. If
            // the product has no cart entry, product_quantity is left out, and no cart info is
            // attached here.
            product?.let { product ->
                TealiumEvent(
                    eventName = "cart_add_edited",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addProductInfo(product)
                        .also { m ->
                            cart?.entries?.find { it.product.code == product.code }
                                ?.let { f ->
                                    m["product_quantity"] = listOf(f.quantity)
                                }
                        }
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    override fun collectStoreConfirmed() {
        with(eventUniversalParameters) {
            TealiumEvent(
                eventName = "collect_store_confirmed",
                dataLayer = mutableMapOf<String, Any>()
                    .addUserData()
                    .apply {
                        // The event is sent even when nothing is selected. Null values become
                        // empty strings because the map cannot hold null.
                        this["product_collect_by"] = collectorType?.name ?: ""
                        this["store_selected"] = storeSelected ?: ""
                    }
            )
                .let { event -> TealiumHelper.tealium?.track(event) }
        }
    }

    override fun whoWillCollectConfirmed() {
        TealiumEvent(
            eventName = "who_will_collect_confirmed",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
        )
            .let { event -> TealiumHelper.tealium?.track(event) }
    }

    override fun addressDetailedConfirmed() {
        with(eventUniversalParameters) {
            address?.let { address ->
                TealiumEvent(
                    eventName = "address_detailed_confirmed",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .apply {
                            // Confirmation sends only the flat number. Editing sends the full
                            // address through addAddressInfo.
                            this["selected_location"] =
                                address.fullFlatNumber
                        }
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    override fun addressDetailedEdit() {
        with(eventUniversalParameters) {
            address?.let { address ->
                TealiumEvent(
                    eventName = "address_detailed_edit",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addAddressInfo(address)
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    override fun addressDetailedRemove() {
        TealiumEvent(
            eventName = "address_detailed_remove",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
        )
            .let { event -> TealiumHelper.tealium?.track(event) }
    }

    override fun redeemSharePoints() {
        TealiumEvent(
            eventName = "redeem_share_points",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
        )
            .let { event -> TealiumHelper.tealium?.track(event) }
    }

    override fun productPreferenceChanged() {
        TealiumEvent(
            eventName = "product_preference_changed",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
                .apply {
                    this["shop_by_category"] =
                        UserHelper.getSelectedCategory()
                }
        )
            .let { event -> TealiumHelper.tealium?.track(event) }
    }

    override fun setUserData() {}

    override fun register() {
        TealiumEvent(
            eventName = "user_register",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
                .apply {
                    // This is empty when there is no user or city, so the key is always present.
                    this["customer_postal_code"] = UserHelper.getUser()?.city?.postalCode.orEmpty()
                }
        ).let { event -> TealiumHelper.tealium?.track(event) }
    }

    override fun login() {
        TealiumEvent(
            eventName = "user_login",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
        ).let { event -> TealiumHelper.tealium?.track(event) }
    }

    override fun logout() {
        TealiumEvent(
            eventName = "user_logout",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
        ).let { event -> TealiumHelper.tealium?.track(event) }
    }

    override fun userUpdate() {
        TealiumEvent(
            eventName = "user_update",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
                .apply {
                    this["customer_postal_code"] = UserHelper.getUser()?.city?.postalCode.orEmpty()
                }
        ).let { event -> TealiumHelper.tealium?.track(event) }
    }

    override fun guestLogin() {
        TealiumEvent(
            eventName = "guest_login",
            dataLayer = mutableMapOf<String, Any>()
                .addUserData()
        ).let { event -> TealiumHelper.tealium?.track(event) }
    }

    private fun MutableMap<String, Any>.promotionParams(
        product: ComponentAdaptedData,
        positionItem: Int
    ) = apply {
        this["promotion_id"] = product.uid.checkStringEventFormat()
        this["promotion_name"] = product.name.checkStringEventFormat()
        this["promotion_creative"] = product.name.checkStringEventFormat()
        // The position is sent as text. For example, 3 becomes "3" before the format check.
        this["promotion_position"] =
            positionItem.toString().checkStringEventFormat()
    }

    /**
     * When there is no cart or no entries, none of the three keys is added. An empty cart adds
     * three empty lists.
     */
    private fun MutableMap<String, Any>.addCartInfo() = apply {
        with(eventUniversalParameters) {
            // All three lists are mapped from the same entries in the same order, so index i in
            // each list describes the same cart line.
            cart?.entries?.map { it.product.code }?.let { this@addCartInfo["cart_product_id"] = it }
            cart?.entries?.map { it.product.price }?.let { this@addCartInfo["cart_product_price"] = it }
            // A missing quantity is sent as 0, which keeps this list the same length as the id and
            // price lists.
            cart?.entries?.map { it.quantity ?: 0L }?.let { this@addCartInfo["cart_product_quantity"] = it }
        }
    }

}
