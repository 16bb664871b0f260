/*
 * Declares the wishlist, held as a Cart. A Flow gives its product codes and a non-suspend call
 * checks membership. Suspend calls create the list, add, replace or remove entries, save by cart
 * id and fetch it.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.Product
import kotlinx.coroutines.flow.Flow

interface WishlistRepository {
    fun flowProductCodes(): Flow<List<String>>
    fun isProductExist(productCode: String): Boolean
    suspend fun createWishList(): Cart
    suspend fun createEntry(product: Product)
    suspend fun updateEntry(product: Product, oldProductCode: String): Cart
    suspend fun removeEntry(productCode: String)
    suspend fun saveCart(cartId: String): Cart
    suspend fun getWishlist(): Cart
}
