/*
 * Wraps a cart cache-event flow so that each collection subscribes to the source through
 * CartUpdatedFilterCollector and yields only Updated events; nothing runs until collect is called.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartUpdatedFilterFlow(
    private val source: Flow<CacheEvent<Cart>>
) : Flow<CacheEvent<Cart>> {
    override suspend fun collect(collector: FlowCollector<CacheEvent<Cart>>) {
        source.collect(CartUpdatedFilterCollector(collector))
    }
}
