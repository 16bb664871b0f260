/*
 * Turns a stream of cart cache events into a stream of carts: each collect subscribes upstream
 * through CartUpdatesCollector, so an Updated event yields its cart and any other event yields
 * null.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CartUpdatesFlow(
    private val upstream: Flow<CacheEvent<Cart>>,
) : Flow<Cart?> {
    override suspend fun collect(collector: FlowCollector<Cart?>) {
        upstream.collect(CartUpdatesCollector(collector))
    }
}
