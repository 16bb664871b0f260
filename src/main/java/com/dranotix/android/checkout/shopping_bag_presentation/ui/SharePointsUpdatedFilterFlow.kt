/*
 * Wraps a share-model cache-event flow so that each collection runs the source through
 * SharePointsUpdatedFilterCollector and delivers only Updated events. The flow is cold and does
 * nothing until it is collected.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SharePointsUpdatedFilterFlow(
    private val source: Flow<CacheEvent<ShareModel>>
): Flow<CacheEvent<ShareModel>> {
    override suspend fun collect(collector: FlowCollector<CacheEvent<ShareModel>>) {
        source.collect(SharePointsUpdatedFilterCollector(collector))
    }
}
