/*
 * Turns each cache event into exactly one downstream emission on the wrapped nullable-cart
 * collector, so downstream receives as many values as the cache produced events.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards the updated cart, or null for any other cache event
internal class CartUpdateCollector(
    private val collector: FlowCollector<Cart?>
) : FlowCollector<CacheEvent<Cart>> {
    /**
     * Suspends until the wrapped collector has handled the value, so the downstream collector's
     * pace also governs the upstream cache flow.
     */
    override suspend fun emit(value: CacheEvent<Cart>) {
        collector.emit(
            when (value) {
                is CacheEvent.Content.Updated -> value.value
                else -> null
            }
        )
    }
}
