/*
 * Declares the cart operations: reading, creating, merging and validating carts, editing entries,
 * store pickup, gift wrap, vouchers and share points. The cart comes out either from suspend calls
 * that return a Cart or as a Flow of CacheEvent<Cart>. getCode, getId and getGuid return plain
 * strings without suspending. Share points can be read three ways: a suspend call, ServiceCallback
 * callbacks and a Flow.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import kotlinx.coroutines.flow.Flow

interface CartRepository {
    fun save(cart: Cart)
    fun getCartFlow(): Flow<CacheEvent<Cart>>
    suspend fun getCarts(): List<Cart>
    suspend fun mergeCart(): Cart
    suspend fun validateCart()
    suspend fun getCart(refreshCart: Boolean): Cart
    /**
     * Takes both an old cart id and a guid to merge, plus a flag for whether the new cart goes to
     * local storage.
     */
    suspend fun createCart(saveToLocalStorage: Boolean, oldCartId: String, toMergeCartGuid : String): Cart
    suspend fun checkCart(): Cart

    suspend fun createEntry(
        productCode: String,
        quantity: Long,
        transmitStoreName: Boolean = false
    ): Cart

    suspend fun fetchCart(): Cart
    fun getCode(): String
    fun getId(): String
    fun getGuid(): String
    suspend fun deleteCartStore()
    suspend fun removeCartDeliveryMode()
    suspend fun setCartStore(pickupStore: String, collectorInfoWsDTO: CollectorInfoWsDTO): Cart
    suspend fun setGiftWrap(entryNumber: Int, status: Boolean): Cart
    suspend fun updateCartCache()
    suspend fun updateCartEntry(entry: OrderEntry)
    suspend fun getPaySharePoint(): ShareModel

    suspend fun applyCartVoucher(code: String)
    suspend fun deleteCartVoucher(voucherId: String)
    /**
     * entryNumber is nullable here, unlike the two removeCartEntry overloads below, which take an
     * Int or an OrderEntry.
     */
    suspend fun removeEntry(entryNumber: Int?)

    fun getPaySharePoint(callback: ServiceCallback<ShareModel>)
    fun getPaySharePointWithoutCartId(callback: ServiceCallback<ShareModel>)
    fun getPaySharePointLive(): Flow<CacheEvent<ShareModel>>

    suspend fun fetchSharePoints()

    suspend fun paySharePoint()
    suspend fun redeemSharePoint(share: ShareModel): Cart
    suspend fun transferCartItems(
        entries: List<OrderEntry>,
        newCart: Cart,
        oldCartGuid: String
    ): Cart

    suspend fun replaceCartGuestUser(email: String)
    fun getOldestItemDateInCart(): String
    fun clear()

    suspend fun removeCartEntry(entryNumber: Int)
    suspend fun removeCartEntry(entry: OrderEntry)

}
