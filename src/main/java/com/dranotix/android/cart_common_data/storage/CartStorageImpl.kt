/*
 * Keeps the current Cart in the shared key-value Storage under a single fixed key, with read,
 * write, removal and observation.
 */
package com.dranotix.android.cart_common_data.storage

import com.dranotix.android.cart_common_domain.storage.CartStorage
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_domain.storage.Storage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

private const val CART_KEY = "CART_KEY"

class CartStorageImpl @Inject constructor(private val storage: Storage<String, Any>) : CartStorage {

  /**
   * Returns null when nothing is stored or when the stored value is not a Cart.
   */
  override fun get() = storage.get(CART_KEY) as? Cart

  override fun putValue(value: Cart) {
    val cachedValue = storage.get(CART_KEY)
    // Skips the write when an equal value is already cached, so an unchanged cart is not stored
    // again.
    if (cachedValue == null || cachedValue != value) {
      storage.putValue(CART_KEY, value)
    }
  }

  override fun observe(): Flow<CacheEvent<Cart>> = storage.observe<Cart>(CART_KEY)

  override fun removeValue() = storage.removeValue(CART_KEY)
}
