/*
 * Plays a video from a URL with a media3 ExoPlayer hosted in an inflated AndroidView, with a play
 * icon and a sound toggle laid over it. MediaVideoView builds one remembered player and view
 * binding. VideoPlayIcon and VideoSoundIcon then read the shared state on each recomposition and
 * push it into that player: seek and pause or play, controller visibility, volume and audio focus.
 * Sound clicks and lifecycle pauses only report to the caller through onSoundShouldChanged, and
 * the player follows whatever shouldSound the state holds on the next recomposition. The player is
 * released on ON_DESTROY and again when the composable leaves composition.
 */
package com.dranotix.android.library.compose.components.media

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.databinding.VideoViewBinding

/**
 * Player volume levels: 0f is silent and 1f is full volume.
 */
internal const val NO_VOLUME = 0f

internal const val RESTORE_VOLUME = 1f

@Composable
fun MediaVideoView(
    state: MediaViewState.Video,
    modifier: Modifier = Modifier,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
    onSoundShouldChanged: (isEnd: Boolean) -> Unit,
) {
    val context = LocalContext.current
    val shouldRestartVideo = remember { mutableStateOf(true) }
    // Set initial value for sound
    LaunchedEffect(Unit) { onSoundShouldChanged(true) }
    // Initialize video player
    val newPlayer = remember {
        // The remember has no keys, so the player is built once per entry into composition; a
        // later change to state.url does not rebuild it.
        ExoPlayer.Builder(context)
            .build()
            .also { exoPlayer ->
                val factory = DefaultHttpDataSource.Factory()
                    .setDefaultRequestProperties(MediaVideoViewHeaders.exoPlayerHeaders)
                val mediaSource = ProgressiveMediaSource.Factory(factory)
                    .createMediaSource(MediaItem.Builder().setUri(state.url)
                        .build())
                exoPlayer.apply {
                    setMediaSource(mediaSource)
                    prepare()
                    // Without controls the video loops and starts muted. With controls, none of
                    // this is set, and starting playback is left to VideoPlayIcon.
                    if (!state.showControls) {
                        repeatMode = Player.REPEAT_MODE_ALL
                        // shouldRestartVideo is never changed here, so autoplay depends only on
                        // whether the play icon is hidden, unless the state forces playing.
                        playWhenReady = state.forcePlaying || shouldRestartVideo.value && !state.showPlayIcon.value
                        volume = NO_VOLUME
                    }
                }
            }
    }
    val view = remember {
        VideoViewBinding.inflate(LayoutInflater.from(context)).apply {
            exoPlayerView.player = newPlayer
            // The controller is hidden while the play icon is showing; VideoPlayIcon reapplies
            // this rule because showPlayIcon can change after the binding is remembered.
            exoPlayerView.useController = state.showControls && !state.showPlayIcon.value
            exoPlayerView.resizeMode = resizeMode
        }
    }
    Box(modifier = modifier
        .wrapContentSize()) {
        // The factory returns the remembered root, so recompositions reuse the same inflated view
        // and player surface.
        AndroidView(modifier = modifier, factory = { view.root })
        // Play render
        Box(modifier = modifier
            .matchParentSize(), contentAlignment = Alignment.Center) {
            VideoPlayIcon(state, newPlayer, view)
        }
        Box(modifier = modifier
            .matchParentSize(), contentAlignment = Alignment.BottomEnd) {
            VideoSoundIcon(newPlayer, state, onSoundShouldChanged, context)
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Playback resumes only when no play icon is showing, matching the paused, rewound
                // state that VideoPlayIcon keeps while the icon is visible.
                Lifecycle.Event.ON_RESUME -> if (!newPlayer.isPlaying && !state.showPlayIcon.value) {
                    newPlayer.play()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    if (newPlayer.isPlaying) {
                        newPlayer.pause()
                    }
                    // Reports isEnd = true on every pause, as on first composition and on dispose.
                    onSoundShouldChanged(true)
                }
                // onDispose releases the player a second time when the composable later leaves
                // composition.
                Lifecycle.Event.ON_DESTROY -> newPlayer.release()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Runs when lifecycleOwner changes or the composable leaves composition.
        onDispose {
            // Clear the player
            newPlayer.release()
            onSoundShouldChanged(true)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
private fun VideoPlayIcon(
    video: MediaViewState.Video,
    newPlayer: ExoPlayer,
    view: VideoViewBinding
) {
    // These player calls run in the composition body, so they repeat on every recomposition. With
    // showPlayIcon true, the video is held at position 0 and paused; with false, playback starts
    // if it was stopped.
    if (video.showPlayIcon.value) {
        Image(
            modifier = Modifier
                .size(65.dp)
                .clip(CircleShape)
                .background(Color.White)
                .padding(7.5f.dp),
            alignment = Alignment.Center,
            painter = painterResource(id = R.drawable.ic_play_black),
            contentDescription = "Play icon"
        )
        newPlayer.seekTo(0)
        newPlayer.pause()
    } else {
        // The else null is a discarded expression result.
        if (!newPlayer.isPlaying) newPlayer.play() else null
    }
    view.exoPlayerView.useController = video.showControls && !video.showPlayIcon.value
    view.exoPlayerView.invalidate()
}

@Composable
private fun VideoSoundIcon(
    newPlayer: ExoPlayer,
    video: MediaViewState.Video,
    onSoundShouldChanged: (isEnd: Boolean) -> Unit,
    context: Context
) {
    // A tap reports isEnd = false and changes no volume itself; the icon and volume update only
    // once the state's shouldSound changes.
    Row(
        modifier = Modifier.clickable { onSoundShouldChanged(false) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val icon = when {
            video.shouldSound -> painterResource(id = R.drawable.ic_volume_on)
            else -> painterResource(id = R.drawable.ic_volume_off)
        }
        // Configure audio focus control
        val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focus ->
            when (focus) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    newPlayer.volume = RESTORE_VOLUME
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    newPlayer.volume = NO_VOLUME
                }
            }
        }
        // Build audio focus request
        val audioFocusRequest = remember {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .build()
        }
        // Runs on every recomposition: shouldSound true requests focus with the remembered
        // request, and false abandons it.
        proceedAudioFocus(context, audioFocusRequest, audioFocusChangeListener, video.shouldSound)
        DisposableEffect(audioFocusRequest) {
            onDispose {
                // Leaving composition always abandons focus, whatever shouldSound was.
                proceedAudioFocus(context, audioFocusRequest, audioFocusChangeListener, false)
            }
        }
        // Define volume
        newPlayer.volume = if (video.shouldSound) RESTORE_VOLUME else NO_VOLUME
        Image(modifier = Modifier.padding(8.dp), painter = icon, contentDescription = null)
    }
}

/**
 * The focus result from the AudioManager is not checked, so playback volume does not depend on
 * whether the request was granted.
 */
private fun proceedAudioFocus(
    context: Context,
    audioFocusRequest: AudioFocusRequest,
    audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener,
    isInFocus: Boolean
) {
    val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    when {
        isInFocus -> takeFocus(manager, audioFocusRequest, audioFocusChangeListener)
        else -> looseFocus(manager, audioFocusRequest, audioFocusChangeListener)
    }
}

private fun takeFocus(
    audioManager: AudioManager,
    audioFocusRequest: AudioFocusRequest,
    audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener,
) {
    // Only the request object is used; the listener reaches the system through the request built
    // in VideoSoundIcon.
    audioManager.requestAudioFocus(audioFocusRequest)
}

private fun looseFocus(
    audioManager: AudioManager,
    audioFocusRequest: AudioFocusRequest,
    audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener,
) {
    // Abandons the same request object that was used to take focus.
    audioManager.abandonAudioFocusRequest(audioFocusRequest)
}
