/*
 * Creates a muted, looping ExoPlayer for a backend-relative video path and attaches it to a
 * PlayerView; a separate helper reads the music stream volume. showVideo builds the media source
 * through getMediaSource, prepares the player and reports buffering or errors through optional
 * callbacks. The caller receives the player and owns it from then on, including starting playback
 * and releasing it.
 */
package com.dranotix.android.common_presentation.utils

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.dranotix.android.common_presentation.R

const val DEFAULT_VIDEO_POSITION_MS = 0L
const val MUTED_VOLUME = 0.0f
const val FIRST_VIDEO_INDEX = 0
private const val DEFAULT_VOLUME = 0.5f

@JvmOverloads
fun showVideo(
    context: Context,
    videoUrl: String,
    exoPlayerView: PlayerView,
    onSuccessCallback : ((Boolean) -> Unit)? = null,
    onErrorCallback : (() -> Unit)? = null,
) : ExoPlayer {
    return ExoPlayer.Builder(context.applicationContext)
        .build().apply {
            exoPlayerView.setShutterBackgroundColor(ContextCompat.getColor(context, R.color.white))
            // Seeking to the start first and passing false to setMediaSource keeps that position
            // instead of resetting it.
            seekTo(currentMediaItemIndex, DEFAULT_VIDEO_POSITION_MS)
            setMediaSource(getMediaSource(videoUrl, context.applicationContext), false)
            prepare()
            playWhenReady = true
            addListener(object : Player.Listener {
                // Fires on every change into buffering, not only once, and passes along the
                // current play-when-ready flag.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_BUFFERING) {
                        onSuccessCallback?.invoke(playWhenReady)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    onErrorCallback?.invoke()
                }
            })
            volume = MUTED_VOLUME
            repeatMode = Player.REPEAT_MODE_ALL
            // pause clears the playWhenReady set above, so the player ends up prepared but paused
            // until the caller plays it.
            pause()
            exoPlayerView.player = this
        }
}

private fun getMediaSource(url: String, context: Context): MediaSource {
    // The path goes after a slash following the backend.url system property, or a built-in host
    // when that property is unset, the same way as for images.
    val videoUrl = "${System.getProperty("backend.url") ?: "https://api.storefront.example"}/$url"
    val dataSourceFactory = DefaultDataSourceFactory(context, "exoplayer")
    val videoSource = MediaItem.fromUri(Uri.parse(videoUrl))
    return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoSource)
}

/**
 * Returns the raw music stream volume index as a float, not a level from 0 to 1; 0.5 is used only
 * when no AudioManager is available.
 */
fun Context.getCurrentMusicStreamVolume() =
    (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.getStreamVolume(AudioManager.STREAM_MUSIC)
        ?.toFloat()
        ?: DEFAULT_VOLUME
