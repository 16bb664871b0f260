/*
 * Immutable inputs for the gift banner: its title, the title's ARGB colour and its media.
 */
package com.dranotix.android.library.banners.gift

import com.dranotix.android.library.compose.components.media.MediaViewState

data class GiftBannerViewState(
	val title: String,
	// Opaque white by default
	val titleColor: Int = -1,
	val mediaViewState: MediaViewState
)
