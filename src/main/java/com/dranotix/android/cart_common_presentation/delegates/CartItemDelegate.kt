package com.dranotix.android.cart_common_presentation.delegates

import androidx.lifecycle.LiveData

import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product

import kotlin.Pair

interface CartItemDelegate {

    /**
     * navigate to product details
     * @param product selected product
     */
    fun navigateCartToProductDetails(product: Product)


    /**
     * Add item to cart with the given quantity
     */
    fun createEntry(
        orderEntry: OrderEntry,
        newQty: Long
    )

    val removeFromCartEvent: LiveData<OrderEntry>

    /**
     * navigate to add edit Item Dialog
     */
    val editBottomDialogEvent: LiveData<Pair<Product, OrderEntry>?>
    /**
     * These events may carry null values, and observers must handle a null emission.
     */
    val closeAllSwipeLayoutsEvent: LiveData<Boolean?>

    val errorMessageEvent: LiveData<String?>

    fun isLoggedIn(): Boolean

    /**
     * Update quantity of item in cart
     * @param orderEntry Cart entry
     * @param newQty New selected quantity
     */
    fun updateItemQtyFromCart(
        orderEntry: OrderEntry,
        newQty: Long
    )

    /**
     * Move Item from cart to wishlist
     * @param orderEntry get product detail from this cart entry
     */
    fun moveItemFromCartToWishlist(orderEntry: OrderEntry?)

    /**
     * Delete cart item from cart
     * @param orderEntry cartProductItem
     */
    fun removeItemFromCart(orderEntry: OrderEntry)

    /**
     * which item switch is selected to set the giftCard visibility
     * @param entryNumber: unique no of item
     * @param status: true(on item selected) or false(off item deselected)
     */
    fun setGiftWrap(entryNumber: Int, status: Boolean)
    /**
     * Unlike setGiftWrap, which only switches the card's visibility for an entry, this takes the
     * gift message for that entry.
     */
    fun saveGiftWrap(orderEntry: OrderEntry, giftMessage: String)

    fun getProductDetailsForCart(orderEntry: OrderEntry, goToPDP: Boolean)

    /**
     * Call when onDestroy of fragment, to clear static data
     */
    fun onClear()

    /**
     * This returns LiveData rather than a flag, so observe it for progress changes instead of
     * reading it once.
     */
    fun isCartInProgress(): LiveData<Boolean>

    val addToWishlistEvent: LiveData<OrderEntry?>
    val updateCartEvent: LiveData<Boolean?>

    /**
     * The product is nullable, so observers should handle a null product before navigating.
     */
    val navigateToDPDForCartEvent: LiveData<Product?>
}
