/*
 * Gift wrap operations, keyed by the cart entry number.
 */
package com.dranotix.android.shopping_bag_domain.interactors

interface ShoppingBagInteractor {
    suspend fun saveGiftWrap(productEntryNumber: Int, giftMessage: String)
    suspend fun deleteGiftWrap(productEntryNumber: Int)
}
