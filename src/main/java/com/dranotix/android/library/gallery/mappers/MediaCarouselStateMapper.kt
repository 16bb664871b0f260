/*
 * Builds the state for an effectively endless media carousel: the pager gets a thousand copies'
 * worth of pages and starts in the middle, so the user can scroll far in either direction.
 */
package com.dranotix.android.library.gallery.mappers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.ContentScale
import com.dranotix.android.library.compose.components.gallery_media_carousel.MediaCarouselState
import com.dranotix.android.library.compose.components.gallery_media_carousel.getRealGalleryPosition
import com.dranotix.android.library.compose.components.media.MediaViewState
import javax.inject.Inject

class MediaCarouselStateMapper @Inject constructor() {

    fun mapToMediaCarouselState(
        selectedImagePosition: Int,
        mediaViewStates: List<MediaViewState>,
        contentScale: ContentScale,
        isMediaClickable: Boolean,
        reinitKey: Int,
    ): MediaCarouselState {
        val scrollCount = mediaViewStates.size * SCROLL_TIMES_MULTIPLIER
        // Holds the raw selected position as Compose state, not the mid-range page index.
        val adjustedIndex = mutableStateOf(selectedImagePosition)
        val realGalleryPosition = getRealGalleryPosition(selectedImagePosition, mediaViewStates.size)
        // For example, 4 items give 4000 pages and a start at 2000 plus the mapped position, about
        // 500 laps from either end.
        val initialIndex = ((scrollCount / 2) + realGalleryPosition)
        return MediaCarouselState(
            adjustedIndex,
            initialIndex,
            scrollCount,
            mediaViewStates,
            contentScale,
            isMediaClickable,
            reinitKey
        )
    }


}
