/*
 * Builds a brand-item analytic event and pushes it to the analytics repository. The event name is
 * the page-body location name passed through checkStringEventFormat. The screen and item names are
 * passed through unchanged. The event lists only Firebase as its analytics system, so other
 * systems are not addressed by this call.
 */
package com.dranotix.android.packeges.brand.analytics

import com.dranotix.android.analytics.AnalyticEvent
import com.dranotix.android.analytics.AnalyticRepository
import com.dranotix.android.legacy.analytics.checkStringEventFormat
import com.dranotix.android.legacy.analytics.entities.AnalyticSystem
import com.dranotix.android.legacy.analytics.entities.EventLocation

import javax.inject.Inject

class BrandsAnalyticsSenderImpl @Inject constructor(
    private val analyticRepository: AnalyticRepository,
) : BrandsAnalyticsSender {

    override fun sendBrandItemAnalytic(screenName: String, itemName: String) {
        val analyticEvent = AnalyticEvent.BrandItemEvent(
            eventName = EventLocation.PAGE_BODY.eventLocationName.checkStringEventFormat(),
            screenName = screenName,
            itemName = itemName,
            analyticSystems = listOf(AnalyticSystem.FIREBASE)
        )

        analyticRepository.pushAnalyticEvent(analyticEvent)
    }

}
