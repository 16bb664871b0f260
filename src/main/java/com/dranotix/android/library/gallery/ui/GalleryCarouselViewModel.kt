/*
 * Builds the gallery carousel screen state from a list of gallery items and forwards back
 * navigation to the root navigator. initialize maps each item to a media view state, wraps them in
 * a carousel state with an incremented reinitKey, and stores the result through the delegated
 * StateDelegate, which starts at GalleryCarouselState.InitialState.
 */
package com.dranotix.android.library.gallery.ui

import androidx.compose.ui.layout.ContentScale
import com.dranotix.android.common.domain.entities.feature.gallery.GalleryItem
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper
import com.dranotix.android.library.compose.components.gallery_media_carousel.getRealGalleryPosition
import com.dranotix.android.library.gallery.mappers.MediaCarouselStateMapper
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject

class GalleryCarouselViewModel @Inject constructor(
  private val rootNavigator: RootNavigator,
  private val mediaViewStateMapper: MediaViewStateMapper,
  private val mediaCarouselStateMapper: MediaCarouselStateMapper
) : BaseViewModel(),
  StateDelegate<GalleryCarouselState> by DefaultStateDelegate(GalleryCarouselState.InitialState) {

  fun initialize(
    items: List<GalleryItem>,
    selectedImagePosition: Int,
    imageHeightToWidthRatio: Float
  ) {
    val galleryItems = items.mapIndexed { index, galleryItem ->
      val isHidden =
        getRealGalleryPosition(selectedImagePosition, items.size) != index
      mediaViewStateMapper.mapToMediaViewState(
        item = galleryItem,
        showPlayIcon = isHidden,
        isZoomable = true
      )
    }

    // The key is derived from the current state, so each call yields a key one higher than the
    // last, and repeated calls with identical items still produce a different carousel state.
    val reinitKey = state.mediaCarouselState.reinitKey + 1

    // The mapper receives the raw selectedImagePosition, while visibility above uses the real
    // gallery position.
    val imagesCarouselState = mediaCarouselStateMapper.mapToMediaCarouselState(
      selectedImagePosition = selectedImagePosition,
      mediaViewStates = galleryItems,
      contentScale = ContentScale.FillWidth,
      true,
      reinitKey = reinitKey
    )

    // Both fields of GalleryCarouselState are replaced, so nothing from the previous state
    // survives except what went into reinitKey.
    updateState {
      copy(
        mediaCarouselState = imagesCarouselState,
        imageHeightToWidthRatio = imageHeightToWidthRatio
      )
    }
  }

  fun popBackStack() {
    rootNavigator.popBackStack()
  }

  /**
   * Only logs the event; the flag does not change the state.
   */
  fun onSoundShouldChanged(shouldTurnOffBannerSound: Boolean) {
    internalMafLogInfo("ChangeSoundEvent appearing in GalleryCarouselViewModel")
  }
}
