/*
 * Contract for reporting a tapped brand item together with the screen it was on.
 */
package com.dranotix.android.packeges.brand.analytics

interface BrandsAnalyticsSender {
    fun sendBrandItemAnalytic(screenName: String, itemName: String)
}
