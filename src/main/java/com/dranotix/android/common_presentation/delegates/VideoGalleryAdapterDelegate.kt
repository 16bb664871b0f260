/*
 * Extends VideoGalleryViewDelegate with methods an adapter uses to render gallery items as images
 * or videos in a VideoGalleryItemView. These include fullscreen playback, which takes a content
 * position and a mute state. Video methods return an ExoPlayer to the caller.
 */
package com.dranotix.android.common_presentation.delegates

import androidx.media3.exoplayer.ExoPlayer
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common_presentation.delegates.video_gallery.VideoGalleryViewDelegate
import com.dranotix.android.common_presentation.views.VideoGalleryItemView

interface VideoGalleryAdapterDelegate : VideoGalleryViewDelegate {
    fun showImage(item: GalleryItem, videoGalleryItemView: VideoGalleryItemView)
    fun showImage(item: GalleryItem, videoGalleryItemView: VideoGalleryItemView, successCallback: ((imageWidth: Int?, imageHeight: Int?) -> Unit)?, errorCallback: (() -> Unit)?)
    /**
     * Its callbacks default to null, so a three-argument call resolves to the overload below,
     * which returns a nullable player; naming a callback selects this non-null one.
     */
    fun showVideo(item: GalleryItem, itemPosition: Int, videoGalleryItemView: VideoGalleryItemView, successCallback: (() -> Unit)? = null, errorCallback: (() -> Unit)? = null): ExoPlayer
    fun showVideo(item: GalleryItem, itemPosition: Int, videoGalleryItemView: VideoGalleryItemView): ExoPlayer?
    fun showFullScreenVideo(item: GalleryItem, itemPosition: Int, videoGalleryItemView: VideoGalleryItemView, contentPosition: Long?, isVideoMuted: Boolean): ExoPlayer?
    fun showGalleryItem(item: GalleryItem, itemPosition: Int, videoGalleryItemView: VideoGalleryItemView)
    fun showGalleryItem(item: GalleryItem, itemPosition: Int, videoGalleryItemView: VideoGalleryItemView, isFullScreenMode: Boolean,
                        contentPosition: Long?, isVideoMuted: Boolean)

    /**
     * Per-item checks that decide whether a video can be shown, whether it can play in a popup,
     * and whether the item can be clicked.
     */
    fun canShowVideo(item: GalleryItem): Boolean
    fun canPlayVideoOnPopup(item: GalleryItem): Boolean
    fun canGalleryViewBeClicked(item: GalleryItem): Boolean

    fun setIsVideoMuted(isVideoMuted: Boolean)
    fun clearVideosCache()
}
