/*
 * A cold flow of nullable carts over a cache event flow: each collect call starts a new collection
 * of the source and maps its events through CartUpdateCollector.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartUpdateFlow(
    private val flow: Flow<CacheEvent<Cart>>
) : Flow<Cart?> {
    override suspend fun collect(collector: FlowCollector<Cart?>) {
        flow.collect(CartUpdateCollector(collector))
    }
}
