/*
 * Pairs the just-landed banner state with the carousel state that SplitBannerUi draws beneath it.
 */
package com.dranotix.android.library.banners.split_banner

import com.dranotix.android.library.banners.just_landed.JustLandedBannerViewState

data class SplitBannerViewState(
    val justLandedBannerState: JustLandedBannerViewState,
    val splitBannerState: SplitBannerCarouselViewState,
)
