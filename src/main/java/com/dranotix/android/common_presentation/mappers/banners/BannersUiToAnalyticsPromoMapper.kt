package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.library.analytics_tracker.enities.AnalyticsPromoBanner
import com.dranotix.android.library.analytics_tracker.enities.MafAnalyticsPromoBanner

import javax.inject.Inject

class BannersUiToAnalyticsPromoMapper @Inject constructor() {

    /**
     * creativeName is filled from the banner name, so both fields always carry the same
     * value.
     */
    fun map(banner: AnalyticsPromoBanner): MafAnalyticsPromoBanner {
        return MafAnalyticsPromoBanner(
            id = banner.id,
            name = banner.name,
            creativeName = banner.name,
            navigationCode = banner.navigationCode,
        )
    }
}
