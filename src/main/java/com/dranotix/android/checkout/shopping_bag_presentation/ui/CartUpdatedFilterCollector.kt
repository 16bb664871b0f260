package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CartUpdatedFilterCollector(
    private val downstream: FlowCollector<CacheEvent>
): FlowCollector<CacheEvent> {
    /**
     * Only Updated content events are passed on. Every other cache event is silently dropped.
     */
    override suspend fun emit(value: CacheEvent) {
        when(value){
            is CacheEvent.Content.Updated -> downstream.emit(value)
            else -> {}
        }
    }
}
