/*
 * Holds the carousel screen's state: a media carousel state and an image height-to-width ratio,
 * starting from InitialState.
 */
package com.dranotix.android.library.gallery.ui

import com.dranotix.android.library.compose.components.gallery_media_carousel.MediaCarouselState

data class GalleryCarouselState(
  val mediaCarouselState: MediaCarouselState,
  val imageHeightToWidthRatio: Float
) {
  companion object {
    val InitialState =
      GalleryCarouselState(mediaCarouselState = MediaCarouselState(), imageHeightToWidthRatio = 0F)
  }
}
