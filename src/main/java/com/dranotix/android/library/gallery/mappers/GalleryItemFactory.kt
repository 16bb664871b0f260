/*
 * Turns a carousel media view state into the domain gallery item of the same kind, carrying over
 * only its URL.
 */
package com.dranotix.android.library.gallery.mappers

import com.dranotix.android.common.domain.entities.feature.gallery.GalleryItem
import com.dranotix.android.library.compose.components.media.MediaViewState
import javax.inject.Inject

class GalleryItemFactory @Inject constructor() {
    fun createFromMediaViewState(media: MediaViewState): GalleryItem {
        return when (media) {
            is MediaViewState.Image -> GalleryItem.Image(media.url)
            is MediaViewState.Video -> GalleryItem.Video(media.url)
        }
    }
}
