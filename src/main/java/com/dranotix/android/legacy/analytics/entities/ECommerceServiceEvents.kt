/*
 * Defines e-commerce event constants, each with an adjustName string. Most strings repeat the
 * constant name in upper case, but several are lower case and differ from it, so name and
 * adjustName are interchangeable only for the upper-case ones.
 */
package com.dranotix.android.legacy.analytics.entities

enum class ECommerceServiceEvents(val adjustName: String) {
    ADD_TO_CART("ADD_TO_CART"),
    REMOVE_FROM_CART("REMOVE_FROM_CART"),
    ADD_TO_WISH_LIST("ADD_TO_WISH_LIST"),
    REMOVE_FROM_WISHLIST("REMOVE_FROM_WISHLIST"),
    VIEW_LIST_ITEM("VIEW_LIST_ITEM"),
    SHOW_CART("SHOW_CART"),
    BEGIN_CHECKOUT("BEGIN_CHECKOUT"),
    PURCHASES("PURCHASES"),
    VIEW_PROMOTION("VIEW_PROMOTION"),
    SELECT_PROMOTION("SELECT_PROMOTION"),
    ADD_PAYMENT_INFO("ADD_PAYMENT_INFO"),
    ADD_SHIPPING_INFO("ADD_SHIPPING_INFO"),
    SELECT_ITEM("SELECT_ITEM"),
    VIEW_PRODUCT_DETAILS("VIEW_PRODUCT_DETAILS"),
    /**
     * From here on, every value except CART_ADD_EDITED is lower case; PRODUCT_SORTBY, for example,
     * yields product_sortby_selected.
     */
    PRODUCT_FILTERS("product_filters"),
    PRODUCT_SORTBY("product_sortby_selected"),
    PRODUCT_SHARED("product_shared"),
    PROMO_CODE_APPLIED("promocode_applied"),
    CART_ADD_EDITED("CART_ADD_EDITED"),
    COLLECT_STORE_CONFIRMED("collect_store_confirmed"),
    WHO_WILL_COLLECT_CONFIRMED("who_will_collect_confirmed"),
    ADDRESS_DETAILED_CONFIRMED("address_detailed_confirmed"),
    ADDRESS_DETAILED_EDIT("address_detailed_edit"),
    ADDRESS_DETAILED_REMOVE("address_detailed_remove"),
    REDEEM_SHARE_POINTS("redeem_share_points"),
    PRODUCT_PREFERENCE_CHANGED("product_preference_changed")
}
