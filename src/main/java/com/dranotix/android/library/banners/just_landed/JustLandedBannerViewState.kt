/*
 * Holds the immutable data for a just-landed banner (text, link, colors and media), exposing the
 * media through IMediaStateHolder.
 */
package com.dranotix.android.library.banners.just_landed

import androidx.annotation.ColorInt
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.compose.foundation.IMediaStateHolder

/**
 * Title, textLink and mediaViewState must be given; the text colors are ARGB ints defaulting to
 * opaque white.
 */
data class JustLandedBannerViewState(
    val title: String,
    @get:ColorInt val titleColor: Int = 0xffffffff.toInt(),
    val description: String = "",
    @get:ColorInt val descriptionColor: Int = 0xffffffff.toInt(),
    val textLink: String,
    @get:ColorInt val textLinkColor: Int = 0xffffffff.toInt(),
    @ColorInt val textUnderlineColor: Int = 0xffffff00.toInt(),
    override val mediaViewState: MediaViewState,
    val contentPosition: ContentPosition = ContentPosition.Bottom
) : IMediaStateHolder {

    /**
     * Sealed, so a when over both singleton positions needs no else branch.
     */
    sealed interface ContentPosition {

        object Bottom : ContentPosition

        object Center : ContentPosition
    }

}
