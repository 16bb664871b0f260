/*
 * Re-emits each cache event as its cart when it is CacheEvent.Content.Updated, and as null
 * otherwise, so downstream gets one emission per event.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.FlowCollector

class CartMapCollector(
    private val collector: FlowCollector<Cart?>,
) : FlowCollector<CacheEvent<Cart>> {

    override suspend fun emit(value: CacheEvent<Cart>) {
        collector.emit((value as? CacheEvent.Content.Updated<Cart>)?.value)
    }
}
