/*
 * Keeps one ExoPlayer per video URL, plus a record of which adapter positions have loaded which
 * URL, so a carousel can start, pause, mute and resume videos by position. showVideo creates or
 * reuses a player and stores it by URL. The link from position to URL is added only when the load
 * callback reports success, and it is removed on error. playVideoByPosition turns a position into
 * a URL and hands it to playVideoByIndex, which pauses the previous video before marking the new
 * URL current. The current URL lives in a LiveData updated with postValue, so its value read right
 * after a change can still be the old URL.
 */
package com.dranotix.android.common_presentation.delegates

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player.REPEAT_MODE_OFF
import androidx.media3.common.Player.STATE_ENDED
import androidx.media3.exoplayer.ExoPlayer
import com.dranotix.android.common.domain.entities.feature.image.GalleryItem
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.utils.DEFAULT_VIDEO_POSITION_MS
import com.dranotix.android.common_presentation.utils.showGalleryViewForCarousel
import com.dranotix.android.common_presentation.utils.isFastNetworkConnection
import com.dranotix.android.common_presentation.utils.getCurrentMusicStreamVolume
import com.dranotix.android.common_presentation.utils.showVideoGalleryViewForCarousel
import com.dranotix.android.common_presentation.views.VideoGalleryItemView
import javax.inject.Inject

class VideoGalleryAdapterDelegateImpl @Inject constructor(
    private val context: Context,
) : VideoGalleryAdapterDelegate {

    /**
     * Last position passed to playVideoByPosition. It is stored even when that position has no
     * loaded video, and then playCurrentVideo returns early.
     */
    private var currentVideoPosition: Int = 0
    /**
     * Keyed by media URL, so two gallery items with the same URL share one player.
     */
    private val videoUrlsToExoPlayers = mutableMapOf<String, ExoPlayer>()
    /**
     * Filled only by the success callback in showVideo. A missing entry means that position's
     * video has not loaded or has failed.
     */
    private val positionsToVideoUrls = mutableMapOf<Int, String>()
    /**
     * Holds the current media URL, not a number. It is null until a URL is first set.
     */
    private val currentVideoIndex: MutableLiveData<String> = MutableLiveData()

    override fun getVideoUrlsToExoPlayers(): MutableMap<String, ExoPlayer> =
        videoUrlsToExoPlayers

    /**
     * Gives null when the position has no loaded URL or that URL has no stored player.
     */
    override fun getExoPlayerByPosition(position: Int): ExoPlayer? {
        if (!positionsToVideoUrls.containsKey(position)) {
            return null
        }

        val videoUrl = positionsToVideoUrls[position]

        if (!videoUrlsToExoPlayers.containsKey(videoUrl)) {
            return null
        }

        return videoUrlsToExoPlayers[videoUrl]
    }

    override fun getCurrentVideoIndex(): LiveData<String> =
        currentVideoIndex

    override fun playCurrentVideo() {
        if (!positionsToVideoUrls.containsKey(currentVideoPosition)) {
            return
        }

        // firstOrNull only guards against an empty map. The first entry's key, which is the
        // earliest inserted since mutableMapOf keeps insertion order, is the fallback when no
        // current URL is set yet.
        videoUrlsToExoPlayers.entries.firstOrNull()?.let { first ->
            val currentVideoId = currentVideoIndex.value ?: first.key
            playVideoByIndex(currentVideoId)
        }
    }

    override fun isCurrentVideoPlaying(): Boolean? {
        // Falls back to Int 0, which never matches a String key, so with no current URL this
        // returns null.
        val currentVideoId: Any = this.currentVideoIndex.value ?: 0

        if (!videoUrlsToExoPlayers.containsKey(currentVideoId)) {
            return null
        }

        return videoUrlsToExoPlayers[currentVideoId]?.isPlaying
    }

    /**
     * Plays without a seek and muted.
     */
    override fun playVideoByPosition(position: Int) =
        playVideoByPosition(position, null, true)

    override fun playVideoByPosition(
        position: Int,
        contentPosition: Long?,
        isVideoMuted: Boolean
    ) {
        currentVideoPosition = position

        if (positionsToVideoUrls.containsKey(position)) {
            val videoUrl = positionsToVideoUrls[position]!!
            playVideoByIndex(
                videoUrl = videoUrl,
                contentPosition = contentPosition,
                isVideoMuted = isVideoMuted
            )
        } else {
            // A position with no loaded video, such as an image slide, pauses whatever video is
            // current.
            pauseCurrentVideo()
        }
    }

    override fun pauseCurrentVideo() {
        videoUrlsToExoPlayers.entries.firstOrNull()?.let { first ->
            val currentVideoId = currentVideoIndex.value ?: first.key
            pauseVideoByIndex(currentVideoId)
        }
    }

    override fun destroyAllVideos() {
        for ((_, player) in videoUrlsToExoPlayers) {
            player.release()
        }
        videoUrlsToExoPlayers.clear()
        positionsToVideoUrls.clear()
    }

    override fun showFullScreenVideo(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView,
        contentPosition: Long?,
        isVideoMuted: Boolean
    ): ExoPlayer {
        // Sets the player view's height to the gallery dimension. Assigning layoutParams back
        // makes the view apply the changed height.
        videoGalleryItemView.binding.exoPlayerView.run {
            (layoutParams as ConstraintLayout.LayoutParams).run {
                height = this@VideoGalleryAdapterDelegateImpl.context.resources.getDimensionPixelSize(
                    R.dimen.brand_gallery_view_height
                )
                layoutParams = this
            }
        }
        val player = showVideo(item, itemPosition, videoGalleryItemView)
        player.volume = getVideoVolume(isVideoMuted)
        // Only when a resume position is given does it seek within the current media item and
        // start playing.
        contentPosition?.let {
            player.seekTo(player.currentMediaItemIndex, it)
            player.play()
        }

        return player
    }

    override fun showVideo(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView,
    ): ExoPlayer =
        showVideo(item, itemPosition, videoGalleryItemView, null, null)

    override fun showVideo(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView,
        successCallback: (() -> Unit)?,
        errorCallback: (() -> Unit)?,
    ): ExoPlayer {
        val player: ExoPlayer

        // A cached player means this URL was already shown, so the view is told of success at
        // once. positionsToVideoUrls is not touched on this path.
        if (videoUrlsToExoPlayers.containsKey(item.mediaUrl)) {
            videoGalleryItemView.onSuccessVideoLoaded()
            player = videoUrlsToExoPlayers[item.mediaUrl]!!
        } else {
            player = showVideoGalleryViewForCarousel(
                context,
                item = item,
                videoGalleryItemView = videoGalleryItemView,
                successCallback = {
                    positionsToVideoUrls[itemPosition] = item.mediaUrl
                    successCallback?.invoke()
                },
                errorCallback = {
                    if (positionsToVideoUrls.containsKey(itemPosition)) {
                        // Drops both the player for this position's URL and the position link, so
                        // a later showVideo for that URL builds a new player.
                        if (
                            videoUrlsToExoPlayers.containsKey(
                                positionsToVideoUrls[itemPosition]
                            )
                        ) {
                            videoUrlsToExoPlayers.remove(positionsToVideoUrls[itemPosition])
                        }

                        positionsToVideoUrls.remove(itemPosition)
                    }
                    errorCallback?.invoke()
                }
            )
        }

        // The player is stored before its load has reported success.
        videoUrlsToExoPlayers[item.mediaUrl] = player
        videoGalleryItemView.setPlayer(player)

        // The item at position 0 becomes current. setCurrentVideoIndex accepts only URLs already
        // in the map, which is why this comes after the put above.
        if (itemPosition == 0) {
            setCurrentVideoIndex(item.mediaUrl)
        }

        return player
    }

    override fun showImage(
        item: GalleryItem,
        videoGalleryItemView: VideoGalleryItemView,
    ) {
        showImage(item, videoGalleryItemView, null, null)
    }

    override fun showImage(
        item: GalleryItem,
        videoGalleryItemView: VideoGalleryItemView,
        successCallback: ((Int?, Int?) -> Unit)?,
        errorCallback: (() -> Unit)?,
    ) {
        showGalleryViewForCarousel(
            context,
            item = item,
            videoGalleryItemView = videoGalleryItemView,
            successCallback = successCallback,
            errorCallback = errorCallback
        )
    }

    override fun showGalleryItem(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView,
    ) {
        showGalleryItem(item, itemPosition, videoGalleryItemView, false, null, true)
    }

    override fun showGalleryItem(
        item: GalleryItem,
        itemPosition: Int,
        videoGalleryItemView: VideoGalleryItemView,
        isFullScreenMode: Boolean,
        contentPosition: Long?,
        isVideoMuted: Boolean
    ) {
        // A video plays inline only when it is not flagged for a popup and the connection is fast.
        // Otherwise the item is shown as an image.
        if (canShowVideo(item)) {
            if (isFullScreenMode) {
                showFullScreenVideo(
                    item = item,
                    itemPosition = itemPosition,
                    videoGalleryItemView = videoGalleryItemView,
                    contentPosition = contentPosition,
                    isVideoMuted = isVideoMuted
                )
            } else {
                showVideo(
                    item = item,
                    itemPosition = itemPosition,
                    videoGalleryItemView = videoGalleryItemView
                )
            }
        } else {
            if (isFullScreenMode) {
                // In full-screen mode, FIT_XY stretches the image to fill the view on both axes.
                videoGalleryItemView.setScaleType(ImageView.ScaleType.FIT_XY)
            }

            showImage(
                item = item,
                videoGalleryItemView = videoGalleryItemView
            )
        }
    }

    /**
     * Only non-video items can be clicked.
     */
    override fun canGalleryViewBeClicked(item: GalleryItem): Boolean =
        !item.isVideo()


    override fun canShowVideo(item: GalleryItem): Boolean =
        item.isVideo() && !item.showOnPopup && isFastNetworkConnection(context)

    override fun canPlayVideoOnPopup(item: GalleryItem): Boolean =
        item.isVideo() && item.showOnPopup

    /**
     * Removes the players from the map without calling release and leaves positionsToVideoUrls as
     * it is.
     */
    override fun clearVideosCache() =
        videoUrlsToExoPlayers.clear()

    /**
     * Acts only on the player of the current URL. It does nothing when no URL is current or that
     * URL has no player.
     */
    override fun setIsVideoMuted(isVideoMuted: Boolean) {
        if (!videoUrlsToExoPlayers.containsKey(currentVideoIndex.value)) {
            return
        }

        val currentVideoPlayer = videoUrlsToExoPlayers[currentVideoIndex.value]
        currentVideoPlayer?.volume = getVideoVolume(isVideoMuted)
    }

    /**
     * Ignores URLs that have no stored player.
     */
    private fun setCurrentVideoIndex(videoUrl: String) {
        if (videoUrlsToExoPlayers.containsKey(videoUrl)) {
            currentVideoIndex.postValue(videoUrl)
        }
    }

    private fun pauseVideoByIndex(videoUrl: String) {
        if (videoUrlsToExoPlayers.containsKey(videoUrl)) {
            videoUrlsToExoPlayers[videoUrl]?.pause()
        }
    }

    private fun playVideoByIndex(
        videoUrl: String,
        contentPosition: Long? = null,
        isVideoMuted: Boolean = true
    ) {
        // The pause runs before postValue, and postValue updates the value later, so
        // pauseCurrentVideo still targets the previous URL.
        if (currentVideoIndex.value != videoUrl) {
            pauseCurrentVideo()
            currentVideoIndex.postValue(videoUrl)
        }

        if (videoUrlsToExoPlayers.containsKey(videoUrl)) {
            videoUrlsToExoPlayers[videoUrl]?.let { player ->
                when {
                    // A given resume position wins: the player seeks to it and its volume is set.
                    // An ended, non-repeating video is instead rewound to
                    // DEFAULT_VIDEO_POSITION_MS, so play() restarts it rather than staying at the
                    // end. In that case the volume is left unchanged.
                    contentPosition != null -> {
                        player.seekTo(player.currentMediaItemIndex, contentPosition)
                        player.volume = getVideoVolume(isVideoMuted)
                    }
                    player.repeatMode == REPEAT_MODE_OFF &&
                        player.playbackState == STATE_ENDED -> {
                        player.seekTo(player.currentMediaItemIndex, DEFAULT_VIDEO_POSITION_MS)
                    }
                }

                player.play()
            }
        }
    }

    /**
     * Muted gives 0f. Otherwise it gives the device's current music stream volume.
     */
    private fun getVideoVolume(isVideoMuted: Boolean) =
        if (isVideoMuted) {
            0f
        } else {
            context.getCurrentMusicStreamVolume()
        }
}
