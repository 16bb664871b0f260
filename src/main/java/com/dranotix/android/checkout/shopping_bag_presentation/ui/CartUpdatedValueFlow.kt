/*
 * Maps a cart cache-event flow to a flow of carts by collecting the source through
 * CartUpdatedValueCollector. Collection fails on the first event that is not Updated.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartUpdatedValueFlow(
    private val source: Flow<CacheEvent<Cart>>
): Flow<Cart> {
    override suspend fun collect(collector: FlowCollector<Cart>) {
        source.collect(CartUpdatedValueCollector(collector))
    }
}
