package com.dranotix.android.cart_common_domain.storage

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.Flow

/**
 * Holds a single cart. Get may return null, and observe emits cache events when it changes.
 */
interface CartStorage {

    /**
     * Get value from storage
     */
    fun get(): Cart?

    /**
     * Observe changes of the stored cart
     */
    fun observe(): Flow<CacheEvent<Cart>>

    /**
     * Store value in storage
     */
    fun putValue(value: Cart)

    fun removeValue(): Boolean
}
