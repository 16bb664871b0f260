/*
 * Sends events to Tealium. Events not addressed to TEALIUM are skipped; the rest are logged and
 * then converted according to their subtype.
 */
package com.dranotix.android.analytics

import com.dranotix.android.legacy.analytics.entities.AnalyticSystem
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.tealium.core.Tealium
import com.tealium.dispatcher.TealiumView

class TealiumAnalyticRepository(
    private val tealium: Tealium
) : AnalyticRepository {

    override fun pushAnalyticEvent(event: AnalyticEvent) {
        if (!event.analyticSystems.contains(AnalyticSystem.TEALIUM)) return

        AnalyticSystem.TEALIUM.mafLogInfo(
            message = "$event",
            fingerprint = LogFingerprint.Analytics
        )

        when (event) {
            is AnalyticEvent.BrandItemEvent -> pushAnalyticBrandItemEvent(event)
        }
    }

    private fun pushAnalyticBrandItemEvent(event: AnalyticEvent.BrandItemEvent) {
        // Brand item events are tracked as a TealiumView rather than as an event: the event name
        // becomes the view name, and the two names go into its data map under the shared keys.
        tealium.track(
            TealiumView(
                viewName = event.eventName,
                mapOf(
                    AnalyticEventItemName to event.itemName,
                    AnalyticEventScreenName to event.screenName
                )
            )
        )
    }
}
