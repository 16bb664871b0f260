/*
 * Pairs one banner header state with an ordered list of sub-banner states that together describe
 * an edits banner.
 */
package com.dranotix.android.library.banners.edits

import com.dranotix.android.library.banners.header.BannerHeaderViewState

data class EditsBannerViewState(
    val headerViewState: BannerHeaderViewState,
    val banners: List<EditsSubBannerViewState>,
)
