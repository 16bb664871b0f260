/*
 * Exposes a flow of cache updates as a flow of share models by collecting the upstream through a
 * ShareModelMappingCollector wrapped around each downstream collector.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] collector to map [CacheEvent.Content.Updated<ShareModel>] to [ShareModel].
 */
class ShareModelMappingFlow(
    private val upstream: Flow<CacheEvent.Content.Updated<ShareModel>>
) : Flow<ShareModel> {
    override suspend fun collect(collector: FlowCollector<ShareModel>) {
        // Each collect call starts a separate upstream collection.
        upstream.collect(ShareModelMappingCollector(collector))
    }
}
