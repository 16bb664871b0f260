/*
 * Turns e-commerce and auth analytics callbacks into Tealium events. Each active override reads
 * the shared EventUniversalParameters held by EventUniversalHandler and builds a mutable
 * data-layer map by chaining the builders below, starting with addUserData and then adding cart,
 * product, filter, promotion or address data. It wraps the map in a TealiumEvent and passes it to
 * TealiumHelper.tealium, and nothing is tracked when that instance is null. Callers must fill the
 * needed parameter fields before calling a method, because most events are dropped when their key
 * field is null. Overrides with empty bodies send nothing.
 */
package com.dranotix.android.legacy.analytics.tealium

import android.util.Base64
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.Facet
import com.dranotix.android.common.domain.entities.feature.product.FacetValue
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.legacy.analytics.AuthRepository
import com.dranotix.android.legacy.analytics.ECommerceRepository
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.checkStringEventFormat
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.tealium.dispatcher.TealiumEvent
import java.security.MessageDigest

object TealiumService : ECommerceRepository, AuthRepository {
    /**
     * The getter reads the handler's object on every access, so values set there between calls are
     * picked up and nothing is cached here.
     */
    private val eventUniversalParameters: EventUniversalParameters
        get() = EventUniversalHandler.eventUniversalParameters

    override fun viewPromotion() {}

    /**
     * Screen views are handled entirely by TealiumViewService, with no data layer built here.
     */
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

    /**
     * addToCart, removeFromCart and both wishlist events share one data layer: user data, the
     * whole current cart, then the product with isAction set, which reports quantity 1.
     */
    override fun addToCart() {
        with(eventUniversalParameters) {
            // The skip flag works once: only an exact true skips, and it is reset to null so the
            // next call tracks normally, while false or null go straight on to tracking.
            if (skipAddToCartTealiumEvent == true) {
                skipAddToCartTealiumEvent = null
                return
            }
            // No event is sent when no product is set.
            product?.let { product ->
                TealiumEvent(
                    eventName = "cart_add",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addCartInfo()
                        .addProductInfo(product, isAction = true)
                ).let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    /**
     * Same data layer as addToCart, but with no skip flag check.
     */
    override fun removeFromCart() {
        with(eventUniversalParameters) {
            product?.let { product ->
                TealiumEvent(
                    eventName = "cart_remove",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addCartInfo()
                        .addProductInfo(product, isAction = true)
                ).let { event ->
                    TealiumHelper.tealium?.track(event)
                }
            }
        }
    }

    override fun addToWishList() {
        eventUniversalParameters.product?.let { product ->
            TealiumEvent(
                eventName = "add_to_wishlist",
                dataLayer = mutableMapOf<String, Any>()
                    .addUserData()
                    .addCartInfo()
                    .addProductInfo(product, isAction = true)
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
                    .addProductInfo(product, isAction = true)
            )
                .let { event -> TealiumHelper.tealium?.track(event) }
        }
    }

    /**
     * The product only gates the event and adds none of its own fields, while the payload comes
     * from the banner component and its position.
     */
    override fun selectPromotion() {
        with(eventUniversalParameters) {
            if (product != null) {
                val component = bannerItem
                val position = bannerSelectedPosition
                // The event is sent only when both the banner item and its position are present,
                // and silently dropped otherwise.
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

    /**
     * The filters map gates the event; a null productSearchPage still sends it, just without any
     * filter_* keys.
     */
    override fun productFilters() {
        with(eventUniversalParameters) {
            filters?.let { filters ->
                TealiumEvent(
                    eventName = "product_filters",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addCartInfo()
                        .addFilterData(
                            pageResult = productSearchPage,
                            filters = filters
                        )
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    /**
     * Always sends, with sortby_type set to an empty string when no sort name is set.
     */
    override fun productSortedBy() {
        eventUniversalParameters.also {
            TealiumEvent(
                eventName = "product_sortby_selected",
                dataLayer = mutableMapOf<String, Any>()
                    .addUserData()
                    .addCartInfo()
                    .also { dataLayer ->
                        dataLayer["sortby_type"] = it.sortName ?: ""
                    }
            ).let { event -> TealiumHelper.tealium?.track(event) }
        }
    }

    /**
     * Unlike the cart events, isAction is left false, so product_quantity comes from
     * product.quantity, or 0 when missing, and no cart info is added.
     */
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
                            // The status is PromoCodeStatus.VALID on success and an empty string
                            // otherwise, so a failed code is still reported with its name.
                            this["promo_code_status"] =
                                if (promoCode.isSucceed) PromoCodeStatus.VALID else ""
                        }
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    /**
     * product_quantity is first written by addProductInfo from product.quantity, then replaced by
     * the quantity of the first cart entry with the same product code, if such an entry exists.
     */
    override fun cardAddEdited() {
        with(eventUniversalParameters) {
            product?.let { product ->
                TealiumEvent(
                    eventName = "cart_add_edited",
                    dataLayer = mutableMapOf<String, Any>()
                        .addUserData()
                        .addProductInfo(product)
                        .also { dataLayer ->
                            cart?.entries?.find { it.product.code == product.code }
                                ?.let { entry ->
                                    dataLayer["product_quantity"] = listOf(entry.quantity)
                                }
                        }
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    /**
     * Always sent, even with nothing selected; a missing collector type or store becomes an empty
     * string.
     */
    override fun collectStoreConfirmed() {
        with(eventUniversalParameters) {
            TealiumEvent(
                eventName = "collect_store_confirmed",
                dataLayer = mutableMapOf<String, Any>()
                    .addUserData()
                    .apply {
                        this["product_collect_by"] = collectorType?.name ?: ""
                        this["store_selected"] = storeSelected ?: ""
                    }
            )
                .let { event -> TealiumHelper.tealium?.track(event) }
        }
    }

    /**
     * Carries only user data, with no event-specific fields.
     */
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
                            // Only the flat number string from the address is reported, not the
                            // full address fields that addressDetailedEdit sends.
                            this["selected_location"] =
                                address.getFullFlatNumber()
                        }
                )
                    .let { event -> TealiumHelper.tealium?.track(event) }
            }
        }
    }

    /**
     * addAddressInfo runs after addUserData, so its customer_city and customer_country replace the
     * profile values with the address values.
     */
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
                    // Takes the category from UserHelper rather than from the shared parameters.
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
                    // An empty string is sent when there is no user, no city or no postal code.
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

    /**
     * Maps a banner component to promotion fields; its name fills both promotion_name and
     * promotion_creative, and the position is turned into a string first, so position 3 is passed
     * on as "3".
     */
    private fun MutableMap<String, Any>.promotionParams(
        product: ComponentAdaptedData,
        positionItem: Int
    ) = apply {
        this["promotion_id"] = product.getUid().checkStringEventFormat()
        this["promotion_name"] = product.getName().checkStringEventFormat()
        this["promotion_creative"] = product.getName().checkStringEventFormat()
        this["promotion_position"] =
            positionItem.toString().checkStringEventFormat()
    }

    /**
     * Writes three parallel lists in cart-entry order, so index i in each list describes the same
     * entry. A missing quantity becomes 0L so the lengths stay equal. A null cart adds no keys,
     * and an empty cart adds three empty lists.
     */
    private fun MutableMap<String, Any>.addCartInfo() = apply {
        with(eventUniversalParameters) {
            cart?.entries?.map { it.product.code }?.let { this@addCartInfo["cart_product_id"] = it }
            cart?.entries?.map { it.product.price }?.let { this@addCartInfo["cart_product_price"] = it }
            cart?.entries?.map { it.quantity ?: 0L }?.let { this@addCartInfo["cart_product_quantity"] = it }
        }
    }

}

/**
 * Collects the names of the selected filter values under each facet of the search page and buckets
 * them by facet code into brand, category, size or color lists. A value counts as selected when
 * its code is a key in filters, and the name reported is taken from that filters entry.
 */
fun MutableMap<String, Any>.addFilterData(
    pageResult: ProductSearchPage?,
    filters: Map<String, FacetValue>,
): MutableMap<String, Any> {
    val brandData = mutableListOf<String>()
    val colorData = mutableListOf<String>()
    val categoryData = mutableListOf<String>()
    val sizeData = mutableListOf<String>()

    // A null page or null facet list leaves the map unchanged.
    pageResult?.facets?.forEach { facet ->
        when (facet.code) {
            Facet.CREATOR.BRAND_CODE -> brandData.addAll(findSelected(facet.values.orEmpty(), filters))
            Facet.CREATOR.CATEGORY_CODE -> categoryData.addAll(findSelected(facet.values.orEmpty(), filters))
            Facet.CREATOR.SIZE_CODE -> sizeData.addAll(findSelected(facet.values.orEmpty(), filters))
            // Any other facet is reported as a color filter
            else -> colorData.addAll(findSelected(facet.values.orEmpty(), filters))
        }
    }

    // A key is added only when its list is non-empty, so filter types with no selected values are
    // left out instead of sent as empty lists.
    if (brandData.isNotEmpty()) put("filter_brand", brandData)
    if (categoryData.isNotEmpty()) put("filter_category", categoryData)
    if (colorData.isNotEmpty()) put("filter_color", colorData)
    if (sizeData.isNotEmpty()) put("filter_size", sizeData)

    return this
}

/**
 * Walks facet values depth-first, checking each value before its nested values. A selected child
 * is found even when its parent is not selected, and a parent's name comes before its children's.
 * Example: values [A with child A1] and filter keys {A1} give only the name stored under A1.
 */
private fun findSelected(values: List<FacetValue>, selectedFilters: Map<String, FacetValue>): List<String> {
    val result = mutableListOf<String>()

    values.forEach { facetValue ->
        if (selectedFilters.containsKey(facetValue.code)) {
            // The key check and the lookup are separate, so a selected entry whose name is null is
            // skipped rather than added.
            selectedFilters[facetValue.code]?.name?.let { result.add(it) }
        }

        result.addAll(findSelected(facetValue.values, selectedFilters))
    }

    return result
}

/**
 * With no logged-in user the map is returned untouched, without even the category keys. Every call
 * in this file leaves params null, so category_id and category_name are always empty strings for
 * these events.
 */
fun MutableMap<String, Any>.addUserData(params: EventUniversalParameters? = null): MutableMap<String, Any> {
    val user = UserHelper.getUser() ?: return this

    user.uid?.let { put("customer_maf_id", it) }
    user.customerId?.let { put("customer_id", it) }
    user.lastName?.let { put("customer_last_name", it) }
    user.firstName?.let { put("customer_first_name", it) }
    user.shareMemberId?.let { put("share_id", it) }
    UserHelper.getUserType()?.let { put("customer_type", it) }
    // An empty country string is treated as missing and the key is left out.
    user.getCountry().ifEmpty { null }?.let { put("customer_country", it) }
    // Uses the same user id that is also sent as customer_email; hashedEmail returns null for an
    // empty id, and that becomes an empty string here.
    UserHelper.getUserId()?.let { put("sha256_hash_email", hashedEmail(it) ?: "") }

    put("category_id", params?.pageCategoryCode ?: "")
    put("category_name", params?.categoryName ?: "")
    put("phone_number", user.mobileNumber ?: "")
    put("customer_email", UserHelper.getUserId() ?: "")
    put("customer_city", user.city?.name ?: "")

    return this
}

fun MutableMap<String, Any>.addProductInfo(
    product: Product,
    isAction: Boolean = false,
): MutableMap<String, Any> {
    // Most product fields are single-element lists, while product_sku is a plain string.
    put("product_brand", listOf(product.getBrandName()))
    product.categories?.map { it.getName() }?.let { put("product_category", it) }
    // The color is the value of the first qualifier named "Color" on the first base option's
    // selected variant; when none is found, the key is omitted.
    product.baseOptions?.firstOrNull()?.selected?.variantOptionQualifiers?.firstOrNull { qualifier -> qualifier?.qualifier == "Color" }?.let { put("product_color", listOf(it.value)) }
    put("product_original_price", listOf(product.price?.doubleValue ?: 0))
    // Prefers crossedPrice over price, so product_price can differ from product_original_price.
    put("product_price", listOf((product.crossedPrice ?: product.price)?.doubleValue ?: 0))
    // The discount is price minus crossedPrice, used only when crossedPrice is above zero; for
    // example, price 50.0 and crossedPrice 40.0 give 10.0, and a null or zero crossedPrice gives
    // 0.0.
    put("product_discount_amount", listOf(if ((product.crossedPrice?.doubleValue ?: 0.0) > 0.0) (product.price?.doubleValue ?: 0.0) - (product.crossedPrice?.doubleValue ?: 0.0) else 0.0))
    // The image URL is a fixed host prefix followed by the product's thumbnail path.
    put("product_image_url", listOf("https://api-prod.shop.example/" + product.thumbnailImageUrl))
    put("product_id", listOf(product.code ?: ""))
    put("product_name", listOf(product.name ?: ""))
    product.charityCode?.let { put("product_promo_code", listOf(it)) }
    // Add and remove actions count one unit per event, so isAction reports 1 whatever the
    // product's stored quantity is.
    if (isAction) {
        put("product_quantity", listOf(1))
    } else {
        put("product_quantity", listOf(product.quantity ?: 0L))
    }
    // Same lookup as the color but for "Size", and always present, with an empty string in the
    // list when no size is found.
    put("product_size", listOf(product.baseOptions?.firstOrNull()?.selected?.variantOptionQualifiers?.firstOrNull { qualifier -> qualifier?.qualifier == "Size" }?.value ?: ""))
    put("product_sku", product.baseProduct ?: "")
    put("product_url", listOf(product.url ?: ""))
    // This unconditional put replaces the value set a few lines above, so the key is always
    // present and holds [""] when charityCode is null.
    put("product_promo_code", listOf(product.charityCode ?: ""))
    // Flattens the subcategories of every category into one list of names, or an empty list when
    // categories is null.
    put("product_subcategory", product.categories?.flatMap { it.getSubCategories() }?.map { it.getName() } ?: listOf<String>())

    return this
}

/**
 * Missing address parts become empty strings, so all seven keys are always present. customer_city
 * and customer_country overlap with addUserData, and whichever builder runs last wins.
 */
fun MutableMap<String, Any>.addAddressInfo(
    address: Address,
): MutableMap<String, Any> {
    put("customer_area", address.district ?: "")
    put("customer_building", address.building ?: "")
    put("customer_city", address.town ?: "")
    put("customer_country", address.country?.name ?: "")
    put("customer_flat_no", address.appartment ?: "")
    put("customer_floor_no", address.floorNumber ?: "")
    put("customer_street", address.streetname ?: "")

    return this
}

/**
 * Returns null for null or empty input. Otherwise it digests the string's UTF-8 bytes, which is
 * the Kotlin toByteArray default. With SHA-256, the 32-byte digest encodes to 43 characters, plus
 * the two-character suffix, for 45 in total. An algorithm name that MessageDigest does not know
 * throws instead of returning null.
 */
fun hashedEmail(value: String?, algorithm: String = "SHA-256"): String? {
    if (value.isNullOrEmpty()) return null
    val md = MessageDigest.getInstance(algorithm)
    md.update(value.toByteArray())
    // URL-safe, unpadded Base64 with a fixed "==" suffix appended
    return Base64.encodeToString(md.digest(), Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE) + "=="
}
