/*
 * Sends product-list analytics for sort and filter actions to Adjust, Firebase and the shared
 * e-commerce handler. The two apply events fire an Adjust show-result tap and a Firebase tap. Each
 * then writes its value into the global EventUniversalHandler.eventUniversalParameters and
 * dispatches an e-commerce event. The two quick-filter clicks send only a Firebase tap, labelled
 * from string resources.
 */
package com.dranotix.android.feature.product.list.presentation.analytic

import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import java.util.Locale
import javax.inject.Inject

class ProductListAnalytic @Inject constructor(
    private val resourceReader: ResourceReader,
) {
    fun sortByApplySortEvent(newSortName: String) {
        AdjustEventsHelper.sendEventShowResultTap()
        // The braces are literal text in this template, so a sort named "Price" is sent as "Sort -
        // {Price}".
        FirebaseEventsHelper.sendEventSortByTap("Sort - {$newSortName}",)
        // The sort name is assigned before the dispatch on the next line. The shared parameters
        // object then holds this value until another caller overwrites it.
        EventUniversalHandler.eventUniversalParameters.sortName = newSortName
        EventUniversalHandler.sendEventForECommerceServices(ECommerceServiceEvents.PRODUCT_SORTBY)
    }

    fun sortByQuickfilterClickEvent() {
        FirebaseEventsHelper.sendEventSortByTap(resourceReader.getString(R.string.sort_by))
    }

    fun filterByApplyFilterEvent(pageData: ProductSearchPage, selectedFilterLabels: String) {
        AdjustEventsHelper.sendEventShowResultTap()
        EventUniversalHandler.eventUniversalParameters.productSearchPage = pageData
        FirebaseEventsHelper.sendEventFilterByTap(
            itemName = selectedFilterLabels,
            locationName = EventLocation.FILTER_VIEW_PRODUCT,
        )
        EventUniversalHandler.sendEventForECommerceServices(ECommerceServiceEvents.PRODUCT_FILTERS)
    }

    fun filterByQuickfilterClickEvent() {
        FirebaseEventsHelper.sendEventFilterByTap(
            itemName = resourceReader.getString(R.string.filter_by).uppercase(Locale.getDefault()),
            locationName = EventLocation.PAGE_BODY,
        )
    }
}
