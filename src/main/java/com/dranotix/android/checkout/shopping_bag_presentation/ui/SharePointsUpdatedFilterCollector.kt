/*
 * Forwards only CacheEvent.Content.Updated share-model events to the downstream collector and
 * drops all others, in the same way as the cart filter does for share-points data.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.FlowCollector

internal class SharePointsUpdatedFilterCollector(
    private val downstream: FlowCollector<CacheEvent<ShareModel>>
): FlowCollector<CacheEvent<ShareModel>> {
    override suspend fun emit(value: CacheEvent<ShareModel>) {
        when(value) {
            is CacheEvent.Content.Updated -> downstream.emit(value)
            else -> {}
        }
    }
}
