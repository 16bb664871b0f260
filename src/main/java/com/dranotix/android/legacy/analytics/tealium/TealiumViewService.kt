/*
 * Builds analytics screen-view events for Tealium, one method per app screen. Each method starts
 * from an empty mutable map and passes it through private helpers (common cart info, category,
 * primary view info, product lists, gift wrap) that each write keys into that same map and return
 * it. It then wraps the map in a TealiumView and tracks it through TealiumHelper.tealium, which is
 * skipped when that instance is null. All values come from the shared EventUniversalHandler
 * parameters, so callers must fill those before calling a view method. When helpers write the same
 * key, the later write wins.
 */
package com.dranotix.android.legacy.analytics.tealium

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.promotion.PromotionResult
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.countryCode
import com.dranotix.android.legacy.analytics.language
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.tealium.dispatcher.TealiumView

/**
 * Stateless singleton: the only data it reads comes from EventUniversalHandler and UserHelper at
 * call time.
 */
object TealiumViewService : ScreenRepository {

    /**
     * The getter re-reads the handler on every access, so nothing is cached between or within
     * calls.
     */
    private val eventUniversalParameters: EventUniversalParameters
        get() = EventUniversalHandler.eventUniversalParameters

    /**
     * Key order: cart and country info first, then category, user data and primary view info.
     */
    override fun addressDetailView() {
        val view = TealiumView(
            "address_detail_view", addPrimaryViewInfo(
                addCategory(
                    addCommonInfo(
                        mutableMapOf()
                    ), eventUniversalParameters
                ).addUserData(eventUniversalParameters), eventUniversalParameters
            )
        )
        TealiumHelper.tealium?.track(view)
    }

    /**
     * The two `?: return` exits leave the whole function without tracking when the cart or its
     * entries are null.
     */
    override fun cartView() {
        val view = TealiumView(
            "cart_view",
            eventUniversalParameters.cart?.let { cart ->
                cart.entries?.let { cartEntries ->
                    addGiftWrap(addProductsInfo(addPrimaryViewInfo(addCommonInfo(mutableMapOf()), eventUniversalParameters), cartEntries.map { it.product }, fullInfo = true, getQuantityFromCart = true))
                        .apply {
                            // This overwrites the product_quantity that addProductsInfo read from
                            // the cart, keeping one value per entry. A null quantity becomes 0, so
                            // entries with quantities 2 and null give [2, 0] rather than [2].
                            this["product_quantity"] = cartEntries.map { it.quantity ?: 0L }
                        }
                } ?: return
            } ?: return
        )
        TealiumHelper.tealium?.track(view)
    }

    /**
     * Adds both subcategory levels on top of the usual screen keys, each defaulting to an empty
     * string.
     */
    override fun categoriesView() {
        val view = TealiumView(
            "categories_view",
            addPrimaryViewInfo(
                addCategory(
                    addCommonInfo(mutableMapOf()),
                    eventUniversalParameters
                ).addUserData(eventUniversalParameters),
                eventUniversalParameters
            ).apply {
                this["sub_subcategory_name"] = eventUniversalParameters.subSubCategoryName ?: ""
                this["subcategory_name"] = eventUniversalParameters.subCategoryName ?: ""
            }
        )
        TealiumHelper.tealium?.track(view)
    }

    /**
     * Returns without tracking when the cart or its entries are null, because the inner let then
     * yields null. User data is added through the no-argument addUserData overload.
     */
    override fun checkoutView() {
        val view = TealiumView(
            "checkout", eventUniversalParameters.cart?.let { cart ->
                cart.entries?.map { it.product }?.let {
                    addGiftWrap(
                        addProductsInfo(
                            addPrimaryViewInfo(
                                addCommonInfo(mutableMapOf()).addUserData(), eventUniversalParameters
                            ), it,
                            fullInfo = true, getQuantityFromCart = true
                        )
                    )
                }
            } ?: return
        )
        TealiumHelper.tealium?.track(view)
    }

    override fun clickAndCollectView() {
        val view = TealiumView(
            "click_and_collect_view", addPrimaryViewInfo(
                addCategory(
                    addCommonInfo(mutableMapOf()).addUserData(eventUniversalParameters), eventUniversalParameters
                ), eventUniversalParameters
            )
        )
        TealiumHelper.tealium?.track(view)
    }

    override fun deliverLocationView() {
        val view = TealiumView(
            "deliver_location_view", addPrimaryViewInfo(
                addCategory(
                    addCommonInfo(mutableMapOf()), eventUniversalParameters
                ).addUserData(eventUniversalParameters), eventUniversalParameters
            )
        )
        TealiumHelper.tealium?.track(view)
    }

    override fun moreView() {
        val view = TealiumView(
            "more_view", addPrimaryViewInfo(
                addCategory(
                    addCommonInfo(mutableMapOf()), eventUniversalParameters
                ).addUserData(eventUniversalParameters), eventUniversalParameters
            )
        )
        TealiumHelper.tealium?.track(view)
    }

    /**
     * Category and user data go in first, then common and primary info.
     */
    override fun productListView() {
        val addProductsInfo = addCategory(
            mutableMapOf<String, Any>().addUserData(eventUniversalParameters)
            , eventUniversalParameters
        )

        // These three lists are filled in parallel with placeholders for nulls, so index i in each
        // refers to the same product. For example, a product with a null position still adds 0.
        val productIdList = mutableListOf<Any>()
        val productPositionList = mutableListOf<Any>()
        val productNameList = mutableListOf<Any>()

        eventUniversalParameters.productSearchPage?.getProducts()?.forEach { product ->
            productIdList.add(product.code ?: "")
            productPositionList.add(product.position ?: 0)
            productNameList.add(product.name ?: "")
        }

        val tealiumMap = addPrimaryViewInfo(addCommonInfo(addProductsInfo), eventUniversalParameters).apply {
            this["product_impression_id"] = productIdList
            this["product_impression_position"] = productPositionList
            this["product_impression_name"] = productNameList
            // Unlike the impression lists, this uses map, so null codes stay in the list. It is
            // empty when there is no search page.
            this["product_on_page"] = eventUniversalParameters.productSearchPage?.getProducts()?.map { it.code } ?: emptyList<Unit>()
            // The promotion keys are always sent as empty strings on this screen.
            this["promotion_id"] = ""
            this["promotion_name"] = ""
        }

        val view = TealiumView("product_list_view", tealiumMap)
        TealiumHelper.tealium?.track(view)
    }

    /**
     * Tracks nothing when no product is set.
     */
    override fun productView() {
        eventUniversalParameters.product?.let { product ->
            val view = TealiumView(
                "product_view",
                addPrimaryViewInfo(addCommonInfo(addCategory(mutableMapOf(), eventUniversalParameters)), eventUniversalParameters)
                    .addProductInfo(product)
            )
            TealiumHelper.tealium?.track(view)
        }
    }

    /**
     * Always tracks. When the order is null, the product lists are empty and no order_* keys are
     * written.
     */
    override fun purchaseView() {
        val view = TealiumView("purchase", addPrimaryViewInfo(addCommonInfo(mutableMapOf<String, Any>().addUserData()), eventUniversalParameters).let { eventMap ->
            eventUniversalParameters.order?.productsOfEntries.let {
                addProductsInfo(eventMap, it ?: emptyList(), fullInfo = true, getQuantityFromCart = false)
            }.apply {
                eventUniversalParameters.order?.let { order ->
                    this["order_currency_code"] = UserHelper.currency ?: ""
                    this["order_discount"] = order.orderDiscounts?.doubleValue ?: 0.0
                    this["order_grand_total"] = order.totalPriceWithTax?.doubleValue ?: 0.0
                    this["order_id"] = order.guid ?: ""
                    this["order_merchandise_total"] = order.totalPrice?.doubleValue ?: 0.0
                    // Expects getPaymentMethods() to return at least one entry, since first()
                    // throws on an empty list.
                    this["order_payment_type"] = order.getPaymentMethods().first()
                    this["order_promo_code"] = order.appliedOrderPromotions ?: emptyList<PromotionResult>()
                    this["order_shipping"] = order.deliveryCost?.doubleValue ?: 0.0
                    this["order_shipping_type"] = order.deliveryMode?.code ?: ""
                    this["order_store"] = order.store ?: ""
                    // The subtotal is the tax-inclusive total minus totalDiscounts, with missing
                    // amounts as 0.0. For example, 120.0 and 20.0 give 100.0.
                    this["order_subtotal"] = (order.totalPriceWithTax?.doubleValue ?: 0.0) - (order.totalDiscounts?.doubleValue ?: 0.0)
                    this["order_tax"] = order.totalTax?.doubleValue ?: 0.0
                    // This replaces the quantities from addProductsInfo. Here a null quantity
                    // counts as 1, whereas cartView uses 0.
                    this["product_quantity"] = order.productsOfEntries.map { it.quantity ?: 1L }
                    this["gift_wrap"] = order.entries?.map { it.isGiftPackage } ?: emptyList<Boolean>()
                }
            }
        })
        TealiumHelper.tealium?.track(view)
    }

    /**
     * Same keys as clickAndCollectView, but user data is added before common info.
     */
    override fun screenView() {
        val view = TealiumView(
            "screen_view", addPrimaryViewInfo(
                addCategory(
                    addCommonInfo(mutableMapOf<String, Any>().addUserData(eventUniversalParameters)), eventUniversalParameters
                ), eventUniversalParameters
            )
        )
        TealiumHelper.tealium?.track(view)
    }

    /**
     * Tracks only when a search result exists. search_results counts suggestionList entries, not
     * the returned products. Products use the default flags, so there is no full info and
     * quantities come from the products themselves.
     */
    override fun searchView() {
        eventUniversalParameters.searchResult?.let {
            val view = TealiumView("search", addPrimaryViewInfo(addProductsInfo(addCommonInfo(mutableMapOf<String, Any>().apply {
                this["search_keyword"] = eventUniversalParameters.searchQuery ?: ""
                this["search_results"] = eventUniversalParameters.suggestionList?.size ?: 0
            }), it.getProducts()), eventUniversalParameters))
            TealiumHelper.tealium?.track(view)
        }
    }


    /**
     * Built the same way as moreView and deliverLocationView; only the event name differs.
     */
    override fun wishlistView() {
        val view = TealiumView(
            "wishlist_view", addPrimaryViewInfo(
                addCategory(
                    addCommonInfo(mutableMapOf()), eventUniversalParameters
                ).addUserData(eventUniversalParameters), eventUniversalParameters
            )
        )
        TealiumHelper.tealium?.track(view)
    }

    /**
     * The cart totals and country_code are written only when a cart exists, so with no cart the
     * map gains none of these keys.
     */
    private fun addCommonInfo(eventMap: MutableMap<String, Any>): MutableMap<String, Any> {
        eventUniversalParameters.cart?.let {
            eventMap["cart_total_items"] = it.totalItems ?: 0
            eventMap["cart_total_value"] = it.totalPrice?.doubleValue ?: 0.0
            eventMap["country_code"] = eventUniversalParameters.countryCode ?: ""
        }
        return eventMap
    }

    /**
     * Takes the parameters as an argument rather than through the property, and writes empty
     * strings for missing category data.
     */
    private fun addCategory(
        eventMap: MutableMap<String, Any>,
        eventUniversalParameters: EventUniversalParameters
    ): MutableMap<String, Any> {
        return eventMap.apply {
            this["category_id"] = eventUniversalParameters.pageCategoryCode ?: ""
            this["category_name"] = eventUniversalParameters.categoryName ?: ""
        }
    }

    /**
     * shop_by_category comes from UserHelper rather than from the event parameters.
     */
    private fun addPrimaryViewInfo(eventMap: MutableMap<String, Any>, eventUniversalParameters: EventUniversalParameters): MutableMap<String, Any> {
        return eventMap.apply {
            this["language_code"] = eventUniversalParameters.language ?: ""
            this["page_name"] = eventUniversalParameters.screenName ?: ""
            this["site_section"] = eventUniversalParameters.sectionName ?: ""
            this["shop_by_category"] = UserHelper.getSelectedCategory()
        }
    }

    /**
     * Each key holds a per-product list. Keys built with map keep one value per product. Keys
     * built with mapNotNull drop nulls, so their lists can be shorter, and indexes may not line up
     * across keys.
     */
    private fun addProductsInfo(eventMap: MutableMap<String, Any>, products: List<Product>, fullInfo: Boolean = false, getQuantityFromCart: Boolean = false): MutableMap<String, Any> {
        return eventMap.apply {
            // Takes the Color qualifier of the selected variant in each product's first base
            // option. Products without one are left out.
            this["product_color"] =
                products.mapNotNull {
                    //Color QualifierValue
                    it.baseOptions?.firstOrNull()?.selected?.variantOptionQualifiers?.find { qualifier -> qualifier?.qualifier == "Color" }
                }.map { it.value }
            this["product_original_price"] = products.map { it.price?.doubleValue ?: 0 }
            // Prefers crossedPrice, then price, then 0. The fallback is an Int 0, while prices are
            // Doubles.
            this["product_price"] = products.map { it.crossedPrice?.doubleValue ?: it.price?.doubleValue ?: 0 }
            this["product_url"] = products.mapNotNull { it.url }
            this["product_name"] = products.mapNotNull { it.name }
            this["product_promo_code"] = products.mapNotNull { it.charityCode }
            // With getQuantityFromCart, quantities are taken from the cart entries, not from the
            // products passed in.
            if (getQuantityFromCart)
                this["product_quantity"] = eventUniversalParameters.cart?.entries?.mapNotNull {
                    it.quantity
                } ?: emptyList<Unit>()
            else
                this["product_quantity"] = products.mapNotNull { it.quantity }
            this["product_size"] = products.mapNotNull {
                //Size QualifierValue
                it.baseOptions?.firstOrNull()?.selected?.variantOptionQualifiers?.find { qualifier -> qualifier?.qualifier == "Size" }?.value
            }
            this["product_sku"] = products.mapNotNull { it.baseProduct }
            // Collects every subcategory name of every category of every product, so the list
            // length is unrelated to the product count.
            this["product_subcategory"] = products.mapNotNull { it?.categories }.flatten().map { it.getSubCategories() }.flatten().map { it.getName() }

            // The discount applies only when crossedPrice is positive. For example, price 50.0 and
            // crossedPrice 40.0 give 10.0, and a missing crossedPrice gives 0.0.
            if (fullInfo) {
                this["product_discount_amount"] = products.map {
                    if ((it.crossedPrice?.doubleValue ?: 0.0) > 0.0)
                        (it.price?.doubleValue ?: 0.0) - (it.crossedPrice?.doubleValue ?: 0.0)
                    else
                        0.0
                }
                // Prefixes each thumbnailImageUrl with a fixed base address.
                this["product_image_url"] = products.map { "https://api-prod.shop.example/${it.thumbnailImageUrl}" }
                this["product_id"] = products.map { it.code ?: "" }

                // promo_code is written only when a promo code is set, so the key can be absent.
                eventUniversalParameters.promoCode?.let {
                    this["promo_code"] = it.name
                }
            }
        }
    }

    /**
     * Holds one gift-package flag per cart entry, or an empty list when there is no cart or it has
     * no entries.
     */
    private fun addGiftWrap(eventMap: MutableMap<String, Any>): MutableMap<String, Any> {
        return eventMap.apply {
            this["gift_wrap"] = eventUniversalParameters.cart?.entries?.map { it.isGiftPackage } ?: emptyList<Unit>()
        }
    }
}
