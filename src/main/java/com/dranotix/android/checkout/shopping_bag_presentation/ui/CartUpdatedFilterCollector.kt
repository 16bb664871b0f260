/*
 * Passes only CacheEvent.Content.Updated events to the downstream collector and silently drops
 * every other cache event, so wrapping flows see cart updates alone.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CartUpdatedFilterCollector(
    private val downstream: FlowCollector<CacheEvent<Cart>>
): FlowCollector<CacheEvent<Cart>> {
    override suspend fun emit(value: CacheEvent<Cart>) {
        when(value){
            is CacheEvent.Content.Updated -> downstream.emit(value)
            else -> {}
        }
    }
}
