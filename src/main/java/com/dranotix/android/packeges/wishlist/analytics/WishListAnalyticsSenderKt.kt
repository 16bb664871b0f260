/*
 * List id and display name that label wishlist items in the view-list and select-item events.
 */
package com.dranotix.android.packeges.wishlist.analytics

internal const val ANALYTICS_WISHLIST_VIEW_ITEM_LIST_ID = "saved-products"

internal const val ANALYTICS_WISHLIST_VIEW_ITEM_LIST_NAME = "Saved Products"
