/*
 * Sends events to Braze as custom events. Any event whose analyticSystems list lacks BRAZE is
 * skipped; the rest are logged and then dispatched according to their subtype.
 */
package com.dranotix.android.analytics

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.dranotix.android.application.MafApplication
import com.dranotix.android.legacy.analytics.entities.AnalyticSystem
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import org.json.JSONObject

/**
 * By default the Braze instance comes from the application's context; another instance can be
 * passed to the constructor instead.
 */
class BrazeAnalyticRepository(
    private val braze: Braze = Braze.getInstance(MafApplication.getInstance().applicationContext)
) : AnalyticRepository {

    override fun pushAnalyticEvent(event: AnalyticEvent) {
        if (!event.analyticSystems.contains(AnalyticSystem.BRAZE)) return

        AnalyticSystem.BRAZE.mafLogInfo(
            message = "$event",
            fingerprint = LogFingerprint.Analytics
        )

        when (event) {
            is AnalyticEvent.BrandItemEvent -> pushAnalyticBrandItemEvent(event)
        }
    }

    private fun pushAnalyticBrandItemEvent(event: AnalyticEvent.BrandItemEvent) {
        val eventName = event.eventName
        // The two names become JSON properties under the same p_itemname and p_screenname keys
        // that the other repositories use.
        val brazeProperties = BrazeProperties(JSONObject().apply {
            put(AnalyticEventItemName, event.itemName)
            put(AnalyticEventScreenName, event.screenName)
        })
        braze.logCustomEvent(eventName, brazeProperties)
    }
}
