/*
 * Events the landing page screen handles: setup with a page code, refresh, dispose, back and bag
 * navigation, and wrapped shared banner events.
 */
package com.dranotix.android.feature.landing.page.presentation.viewmodel

import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent

sealed interface LandingPageScreenEvent {
    data class Initialize(val landingPageCode: String) : LandingPageScreenEvent
    object RefreshData : LandingPageScreenEvent
    object Dispose : LandingPageScreenEvent
    object NavigateBack : LandingPageScreenEvent
    object NavigateToShoppingBag : LandingPageScreenEvent
    data class LandingBannerEvent(val bannerEvent: BannersScreenEvent) : LandingPageScreenEvent
}
