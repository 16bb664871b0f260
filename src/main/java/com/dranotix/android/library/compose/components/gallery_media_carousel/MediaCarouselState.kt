package com.dranotix.android.library.compose.components.gallery_media_carousel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.ContentScale
import com.dranotix.android.library.compose.components.media.MediaViewState

/**
 * State data for [MediaCarousel]
 *
 */
data class MediaCarouselState(
    val selectedImagePosition: MutableState<Int> = mutableStateOf(0),
    val initialPage: Int = 0,
    val pageCount: Int = 0,
    val mediaViewStates: List<MediaViewState> = emptyList(),
    val contentScale: ContentScale = ContentScale.Fit,
    val isMediaClickable: Boolean = true,
    val reinitKey: Int = 0,
    val currentReinitKey: MutableState<Int> = mutableStateOf(-1)
)
