/*
 * Unwraps each updated cache event into its share model for the downstream collector.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.storage.CacheEvent

import kotlinx.coroutines.flow.FlowCollector

internal class MapUpdatedValueCollector(private val collector: FlowCollector<ShareModel>) :
        FlowCollector<Any?> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
        // A value that is not an updated cache event, null included, makes this cast throw.
        collector.emit((value as CacheEvent.Content.Updated<ShareModel>).value)
    }
}
