/*
 * Describes one media item as either an image or a video, each keeping its url; the caller picks
 * the variant and its display flags.
 */
package com.dranotix.android.library.compose.components.media

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

sealed interface MediaViewState {
    val url: String

    data class Image(
        override val url: String,
        val ratio: MediaViewImageRatio,
        val isZoomable: Boolean = false,
    ) : MediaViewState

    /**
     * A Video built without showPlayIcon gets a new state holder, while copy() keeps sharing that
     * same holder.
     */
    data class Video(
        override val url: String,
        val showControls: Boolean = false,
        val showPlayIcon: MutableState<Boolean> = mutableStateOf(false),
        val shouldSound: Boolean = false,
        val forcePlaying: Boolean = false,
    ) : MediaViewState
}
