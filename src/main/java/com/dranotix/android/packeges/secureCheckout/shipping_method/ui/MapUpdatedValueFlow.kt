/*
 * Wraps an upstream flow so that collecting it yields the share model inside each updated cache
 * event. It expects upstream to emit only such events.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.share.ShareModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapUpdatedValueFlow(private val upstream: Flow<Any?>) :
        Flow<ShareModel> {
    override suspend fun collect(
        collector: FlowCollector<ShareModel>
    ) {
        upstream.collect(MapUpdatedValueCollector(collector))
    }
}
