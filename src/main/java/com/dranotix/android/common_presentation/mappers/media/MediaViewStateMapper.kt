/*
 * Turns CMS components and gallery items into MediaViewState values, choosing a Video or an Image
 * state for each input. Video paths from CMS components and image-package gallery items are joined
 * to the injected base URL. Image URLs and feature-gallery video URLs are used as given. The only
 * state is that base URL, so the methods can be called in any order.
 */
package com.dranotix.android.common_presentation.mappers.media

import androidx.compose.runtime.mutableStateOf
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.gallery.GalleryItem
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem as ImageGalleryItem
import com.dranotix.android.library.compose.components.media.MediaViewImageRatio
import com.dranotix.android.library.compose.components.media.MediaViewState
import javax.inject.Inject
import javax.inject.Named

/**
 * baseUrl is injected under the name BASE_URL and is put in front of video paths only, never image
 * URLs.
 */
class MediaViewStateMapper @Inject constructor(
    @Named("BASE_URL") private val baseUrl: String
) {

    fun mapMediaViewState(
        baseComponent: ComponentWsDTO,
        imageRatio: MediaViewImageRatio
    ): MediaViewState {
        return if (baseComponent.isVideo()) {
            // The join is plain string concatenation, so a base of "B/" and a videoUrl of "v.mp4"
            // give "B/v.mp4"; any separator must already be in one of the two values.
            MediaViewState.Video(baseUrl + baseComponent.videoUrl)
        } else {
            MediaViewState.Image(baseComponent.imageUrl, imageRatio)
        }
    }

    /**
     * Builds an Image state from the given url and ratio, with no base URL added.
     */
    fun mapMediaViewState(url: String, ratio: MediaViewImageRatio): MediaViewState.Image {
        return MediaViewState.Image(url, ratio)
    }

    fun mapMediaViewState(
        galleryItem: ImageGalleryItem,
        showPlayIcon: Boolean
    ): MediaViewState {
        return if (galleryItem.isVideo()) {
            // Each call wraps showPlayIcon in a new mutable Compose state, which holders of the
            // result can change after mapping.
            MediaViewState.Video(
                url = (baseUrl + galleryItem.mediaUrl).toString(),
                showPlayIcon = mutableStateOf(showPlayIcon)
            )
        } else {
            // Images from this overload ignore showPlayIcon and always use the Skip ratio.
            MediaViewState.Image(
                url = galleryItem.imageUrl,
                ratio = MediaViewImageRatio.Skip
            )
        }
    }

    /**
     * Maps [item] to [MediaViewState].
     *
     * @param item [GalleryItem].
     * @param showPlayIcon Play icon visibility.
     * @param isZoomable Image zoom.
     * @return [MediaViewState] representative of [item].
     */
    fun mapToMediaViewState(
        item: GalleryItem,
        showPlayIcon: Boolean,
        isZoomable: Boolean = false
    ): MediaViewState {
        return when (item) {
            is GalleryItem.Image -> {
                MediaViewState.Image(
                    url = item.url,
                    ratio = MediaViewImageRatio.Skip,
                    isZoomable = isZoomable
                )
            }

            is GalleryItem.Video -> {
                // Unlike the other overloads, the video URL is used as is, without baseUrl, and
                // forcePlaying is always true.
                MediaViewState.Video(
                    url = item.url,
                    forcePlaying = true,
                    showPlayIcon = mutableStateOf(showPlayIcon)
                )
            }
        }
    }
}
