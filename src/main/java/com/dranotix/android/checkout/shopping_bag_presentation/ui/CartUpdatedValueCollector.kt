/*
 * Unwraps each Updated cart event and emits its cart downstream.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CartUpdatedValueCollector(
    private val downstream: FlowCollector<Cart>
): FlowCollector<CacheEvent<Cart>> {
    override suspend fun emit(value: CacheEvent<Cart>) {
        // The cast throws ClassCastException for any other event type, so the source must already
        // be filtered, for example by CartUpdatedFilterFlow.
        val cart = (value as CacheEvent.Content.Updated<Cart>).value
        downstream.emit(cart)
    }
}
