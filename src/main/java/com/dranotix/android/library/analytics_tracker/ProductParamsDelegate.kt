/*
 * Defines how products are added, how items are updated and how events are rewritten before
 * AnalyticsTrackerImp tracks them.
 */
package com.dranotix.android.library.analytics_tracker

import com.dranotix.android.common.domain.entities.feature.product.Product

interface ProductParamsDelegate {
    fun addAlgonomyProducts(ids: Collection<Product>)
    fun getUpdatedEvent(event: MafAnalyticsEvent): MafAnalyticsEvent
    fun updateEvent(item: MafAnalyticsItem)
}
