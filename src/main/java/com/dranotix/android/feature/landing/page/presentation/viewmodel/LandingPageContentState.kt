/*
 * States of the page body: nothing loaded yet, banners ready to render, or a failure.
 */
package com.dranotix.android.feature.landing.page.presentation.viewmodel

import com.dranotix.android.common_presentation.entities.BannerUiEntity

sealed interface LandingPageContentState {
    object Initial : LandingPageContentState
    data class Content(val bannerUiEntities: List<BannerUiEntity>) : LandingPageContentState
    object Error : LandingPageContentState
}
