/*
 * Names twelve view events as bare constants with no attached strings, so only enum names identify
 * them.
 */
package com.dranotix.android.legacy.analytics.entities.enums

enum class ViewEvent {
    PRODUCT_LIST_VIEW,
    PRODUCT_VIEW,
    SEARCH_VIEW,
    CART_VIEW,
    CHECKOUT_VIEW,
    PURCHASE_VIEW,
    CATEGORIES_VIEW,
    WISHLIST_VIEW,
    CLICK_AND_COLLECT_VIEW,
    MORE_VIEW,
    DELIVER_LOCATION_VIEW,
    ADDRESS_DETAIL_VIEW
}
