/*
 * Holds the text, colours and media for a promo banner and exposes the media through
 * IMediaStateHolder; colours are Android colour ints, and tag, title, textLink and mediaViewState
 * have no defaults.
 */
package com.dranotix.android.library.banners.promo

import android.graphics.Color
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.compose.foundation.IMediaStateHolder

data class PromoBannerViewState(
    val tag: String,
    val tagColor: Int = Color.YELLOW,
    val title: String,
    val titleColor: Int = Color.WHITE,
    val description: String = "",
    val descriptionColor: Int = Color.WHITE,
    val textLink: String,
    val textLinkColor: Int = Color.WHITE,
    val textUnderlineColor: Int = Color.YELLOW,
    override val mediaViewState: MediaViewState,
) : IMediaStateHolder
