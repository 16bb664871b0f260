/*
 * Defines Braze event constants, each pairing with an adjustName string identical to the
 * constant's own name, so reading name or adjustName yields the same text.
 */
package com.dranotix.android.legacy.analytics.entities

enum class BrazeServiceEvents(val adjustName: String) {
    ADD_TO_CART("ADD_TO_CART"),
    REMOVE_FROM_CART("REMOVE_FROM_CART"),
    ADD_TO_WISH_LIST("ADD_TO_WISH_LIST"),
    VIEW_LIST_ITEM("VIEW_LIST_ITEM"),
    SHOW_CART("SHOW_CART"),
    BEGIN_CHECKOUT("BEGIN_CHECKOUT"),
    PURCHASES("PURCHASES"),
    /**
     * This constant appears here but not in ECommerceServiceEvents.
     */
    ORDER_COMPLETED("ORDER_COMPLETED"),
    VIEW_PROMOTION("VIEW_PROMOTION"),
    SELECT_PROMOTION("SELECT_PROMOTION"),
    ADD_PAYMENT_INFO("ADD_PAYMENT_INFO"),
    ADD_SHIPPING_INFO("ADD_SHIPPING_INFO"),
    SELECT_ITEM("SELECT_ITEM"),
    VIEW_PRODUCT_DETAILS("VIEW_PRODUCT_DETAILS"),
    REGISTER_USER("REGISTER_USER"),
    LOGIN("LOGIN"),
    CHANGE_USER("CHANGE_USER"),
}
