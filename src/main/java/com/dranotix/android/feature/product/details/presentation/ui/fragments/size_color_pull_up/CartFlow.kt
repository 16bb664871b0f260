package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps cache events to the updated cart, or null for any other event.
class CartFlow(
    private val source: Flow<CacheEvent<Cart>>,
) : Flow<Cart?> {

    /**
     * Each collect starts a new collection of source and forwards every event through the mapper.
     */
    override suspend fun collect(collector: FlowCollector<Cart?>) {
        source.collect(CartMapCollector(collector))
    }
}
