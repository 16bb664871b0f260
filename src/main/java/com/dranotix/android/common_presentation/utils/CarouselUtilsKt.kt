/*
 * Loads carousel media into a VideoGalleryItemView: videos play through an ExoPlayer from
 * showVideo, and images load through an ImageHelper builder. Both paths first give the item to the
 * view and show its progress. On completion they notify the view of success or failure before the
 * caller's optional callback. getImageFromGalleryItem maps a GalleryItem to an Image model
 * instead.
 */
@file:JvmName("CarouselUtilsKt")

package com.dranotix.android.common_presentation.utils

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer

import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.image.ImageFormat
import com.dranotix.android.common_presentation.views.VideoGalleryItemView

fun showVideoGalleryViewForCarousel(
    context: Context,
    item: GalleryItem,
    videoGalleryItemView: VideoGalleryItemView,
    successCallback: (() -> Unit)? = null,
    errorCallback: (() -> Unit)? = null,
): ExoPlayer {
    videoGalleryItemView.setVideoItem(item)
    videoGalleryItemView.showProgress()
    // The ExoPlayer is returned so the caller owns and releases it.
    return showVideo(
        context,
        videoUrl = item.mediaUrl,
        exoPlayerView = videoGalleryItemView.binding.exoPlayerView,
        onSuccessCallback = {
            videoGalleryItemView.onSuccessVideoLoaded()
            successCallback?.invoke()
        },
        onErrorCallback = {
            videoGalleryItemView.onFailToLoad()
            errorCallback?.invoke()
        }
    )
}

fun showGalleryViewForCarousel(
    context: Context,
    item: GalleryItem,
    videoGalleryItemView: VideoGalleryItemView,
    successCallback: ((width: Int, height: Int) -> Unit)? = null,
    errorCallback: (() -> Unit)? = null,
) {
    videoGalleryItemView.setGalleryItem(item)
    videoGalleryItemView.showProgress()

    ImageHelper(context.applicationContext)
        .setImageView(videoGalleryItemView.binding.galleryItemView.binding.imageView)
        .setProgressBar(videoGalleryItemView.binding.galleryItemView.binding.progressBar)
        .setSuccessCallback { width: Int, height: Int ->
            videoGalleryItemView.onSuccessImageLoaded(imageWidth = width, imageHeight = height)
            successCallback?.invoke(width, height)
        }
        .setErrorCallback {
            videoGalleryItemView.onFailToLoad()
            errorCallback?.invoke()
        }
        .apply {
            try {
                // A video not shown on the pop-up loads its mediaUrl here; every other item,
                // including pop-up videos, loads imageUrl.
                displayImage(
                    url = when {
                        item.isVideo() && !item.showOnPopup -> item.mediaUrl
                        else -> item.imageUrl
                    }
                )
            } catch (e: Exception) {
                // If loading throws, a null URL is passed so the exception does not escape the
                // carousel.
                displayImage(null)
                e.printStackTrace()
            }
        }
}

/**
 * Videos get format VIDEO and others CART_ICON. A video's thumbnail is a non-blank imageUrl, else
 * its mediaUrl: imageUrl " " gives mediaUrl.
 */
fun getImageFromGalleryItem(galleryItem: GalleryItem): Image = Image(
    urlOrNull = when {
        galleryItem.isVideo() -> galleryItem.mediaUrl
        else -> galleryItem.imageUrl
    },
    formatOrNull = when {
        galleryItem.isVideo() -> ImageFormat.VIDEO.title
        else -> ImageFormat.CART_ICON.title
    },
    videoThumbnailUrlOrNull = when {
        galleryItem.isVideo() -> galleryItem.imageUrl.takeIf { !it.isNullOrBlank() } ?: galleryItem.mediaUrl
        else -> null
    }
)
