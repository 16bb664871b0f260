/*
 * Declares the cart presenter's operations on an order entry: quantity change, removal, product
 * details lookup, moving to the wishlist, and a gift-wrap toggle chosen by entry number.
 */
package com.dranotix.android.common_domain.callbacks

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

@SuppressWarnings("unuse")
class CartItemsContract {
    interface Presenter {
        fun updateItemQtyFromCart(orderEntry: OrderEntry, newQty: Long)
        fun removeItemFromCart(orderEntry: OrderEntry)
        fun getProductDetails(orderEntry: OrderEntry, goToPDP: Boolean)

        fun moveItemFromCartToWishlist(orderEntry: OrderEntry)
        fun setGiftWrap(entryNumber: Int, status: Boolean)
    }

}
