package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the cart carried by a [CacheEvent.Content.Updated] event and `null` for any other cache event.
 */
class CartUpdatesCollector(
    private val collector: FlowCollector<Cart?>,
) : FlowCollector<CacheEvent<Cart>> {
    /**
     * Non-Updated events emit null instead of being skipped, and downstream treats that null as an
     * empty cart.
     */
    override suspend fun emit(value: CacheEvent<Cart>) {
        when (value) {
            is CacheEvent.Content.Updated -> collector.emit(value = value.value)
            else -> collector.emit(value = null)
        }
    }
}
