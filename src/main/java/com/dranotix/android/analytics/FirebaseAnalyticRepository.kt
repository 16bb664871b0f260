/*
 * Sends events to Firebase Analytics. Events not addressed to FIREBASE are skipped; the rest are
 * logged and converted according to their subtype.
 */
package com.dranotix.android.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dranotix.android.legacy.analytics.entities.AnalyticSystem
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

class FirebaseAnalyticRepository(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticRepository {

    override fun pushAnalyticEvent(event: AnalyticEvent) {
        if (!event.analyticSystems.contains(AnalyticSystem.FIREBASE)) return

        AnalyticSystem.FIREBASE.mafLogInfo(
            message = "$event",
            fingerprint = LogFingerprint.Analytics
        )

        // Only BrandItemEvent has a branch, so any new subtype needs one here before it is logged
        // to Firebase.
        when (event) {
            is AnalyticEvent.BrandItemEvent -> pushAnalyticBrandItemEvent(event)
        }
    }

    private fun pushAnalyticBrandItemEvent(event: AnalyticEvent.BrandItemEvent) {
        val eventName = event.eventName
        // The parameters travel as a Bundle of strings keyed p_itemname and p_screenname, and the
        // event name is passed separately to logEvent.
        val params = Bundle().apply {
            putString(AnalyticEventItemName, event.itemName)
            putString(AnalyticEventScreenName, event.screenName)
        }
        firebaseAnalytics.logEvent(eventName, params)
    }
}
