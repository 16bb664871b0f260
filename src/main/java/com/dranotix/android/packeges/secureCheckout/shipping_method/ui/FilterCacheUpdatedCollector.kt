package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the cache events that carry an updated value.
internal class FilterCacheUpdatedCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
        // Only the event type is checked; the type of the wrapped value is not.
        if (value is CacheEvent.Content.Updated<*>) {
            collector.emit(value)
        }
    }
}
