/*
 * Holds a T banner's content: title, optional description and text link, each with Android ARGB
 * color ints defaulting to black, plus media state and an overlay image URL.
 */
package com.dranotix.android.library.banners.t_banner

import android.graphics.Color
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.compose.foundation.IMediaStateHolder

/**
 * Implements IMediaStateHolder by overriding mediaViewState.
 */
data class TBannerViewState(
    val title: String,
    val titleColor: Int = Color.BLACK,
    val description: String = "",
    val descriptionColor: Int = Color.BLACK,
    val textLink: String,
    val textLinkColor: Int = Color.BLACK,
    val textUnderlineColor: Int = Color.BLACK,
    override val mediaViewState: MediaViewState,
    val overlayImageUrl: String,
) : IMediaStateHolder
