/*
 * Unwraps each cache update and forwards its share model to the wrapped collector, one for one.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] collector to map [CacheEvent.Content.Updated<ShareModel>] to [ShareModel].
 */
class ShareModelMappingCollector(
    private val collector: FlowCollector<ShareModel>
) : FlowCollector<CacheEvent.Content.Updated<ShareModel>> {
    override suspend fun emit(value: CacheEvent.Content.Updated<ShareModel>) {
        // Suspends until the downstream collector has handled the value, so backpressure passes
        // straight through.
        collector.emit(value.value)
    }
}
