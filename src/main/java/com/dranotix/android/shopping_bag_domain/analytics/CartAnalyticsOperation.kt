/*
 * Which cart action the next received cart should report as an analytics event.
 */
package com.dranotix.android.shopping_bag_domain.analytics

enum class CartAnalyticsOperation {
    NO_ACTION,
    VIEW_CART,
    CHANGE_QUANTITY,
    REMOVE_ITEM,
}
