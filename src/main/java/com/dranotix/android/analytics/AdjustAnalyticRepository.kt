/*
 * Sends events to Adjust. An event is dropped unless its analyticSystems list includes ADJUST;
 * otherwise it is logged with the Analytics fingerprint and turned into an AdjustEvent according
 * to its subtype.
 */
package com.dranotix.android.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dranotix.android.legacy.analytics.entities.AnalyticSystem
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

class AdjustAnalyticRepository : AnalyticRepository {

    override fun pushAnalyticEvent(event: AnalyticEvent) {
        if (!event.analyticSystems.contains(AnalyticSystem.ADJUST)) return

        AnalyticSystem.ADJUST.mafLogInfo(
            message = "$event",
            fingerprint = LogFingerprint.Analytics
        )

        // Only BrandItemEvent has a branch, so any new AnalyticEvent subtype needs its own branch
        // here to reach Adjust.
        when (event) {
            is AnalyticEvent.BrandItemEvent -> pushAnalyticBrandItemEvent(event)
        }
    }

    private fun pushAnalyticBrandItemEvent(event: AnalyticEvent.BrandItemEvent) {
        val adjustEvent = AdjustEvent(event.eventName)
        // The item and screen names go as callback parameters under the shared p_itemname and
        // p_screenname keys.
        adjustEvent.addCallbackParameter(AnalyticEventItemName, event.itemName)
        adjustEvent.addCallbackParameter(AnalyticEventScreenName, event.screenName)
        Adjust.trackEvent(adjustEvent)
    }
}
