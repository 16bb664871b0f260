/*
 * Wraps an upstream flow so that collecting it passes only updated cache events on to the given
 * collector.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterCacheUpdatedFlow(private val upstream: Flow<Any?>) :
        Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) {
        upstream.collect(FilterCacheUpdatedCollector(collector))
    }
}
