/*
 * Declares playback control for one gallery view. Players are held in a mutable map keyed by video
 * URL and can be looked up by position, and the current video index is exposed as observable
 * LiveData.
 */
package com.dranotix.android.common_presentation.delegates.video_gallery

import androidx.lifecycle.LiveData
import androidx.media3.exoplayer.ExoPlayer

interface VideoGalleryViewDelegate {

    fun getVideoUrlsToExoPlayers(): MutableMap<String, ExoPlayer>
    fun getCurrentVideoIndex(): LiveData<String>

    fun getExoPlayerByPosition(position: Int): ExoPlayer?

    fun playVideoByPosition(position: Int)

    fun playVideoByPosition(
        position: Int,
        contentPosition: Long?,
        isVideoMuted: Boolean
    )

    fun playCurrentVideo()
    fun isCurrentVideoPlaying(): Boolean?
    fun destroyAllVideos()
    fun pauseCurrentVideo()
}
