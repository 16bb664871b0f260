package com.dranotix.android.cart_common_domain.repositories

/**
 * Repository that handles operation for shopping bag module
 */
interface ShoppingBagRepository {
    /**
     * Gift wrap is addressed by the cart entry number, not by product code.
     */
    suspend fun saveGiftWrap(productEntryNumber: Int, giftMessage: String?)

    suspend fun deleteGiftWrap(productEntryNumber: Int)
}
