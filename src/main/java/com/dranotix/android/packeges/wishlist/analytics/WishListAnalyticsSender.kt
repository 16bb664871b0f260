/*
 * Contract for sending wishlist analytics: adding one entry to the cart, viewing the whole list,
 * and selecting a single product by its code.
 */
package com.dranotix.android.packeges.wishlist.analytics

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

interface WishListAnalyticsSender {

    fun addToCartEvent(entry: OrderEntry)
    fun viewItemListEvent(wishlist: Cart)

    fun selectItemEvent(wishlist: Cart,productCode: String)

}
