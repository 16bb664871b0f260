/*
 * Analytics params for one product id; isPersonalized, listParams and promoParams are nullable, so
 * any of them may be absent.
 */
package com.dranotix.android.library.analytics_tracker.enities

import com.dranotix.android.library.analytics_tracker.AnalyticsListParams
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams

data class ProductAnalyticsParams(
    val productId : String,
    val isPersonalized: Boolean?,
    val listParams: AnalyticsListParams?,
    val promoParams: AnalyticsPromoParams?
)
