/*
 * Reduces a cart to the price and entries compared when detecting duplicate carts.
 */
package com.dranotix.android.shopping_bag_domain.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart

internal fun Cart.toAnalyticsCart() = AnalyticsCart(totalPrice, productEntries)
