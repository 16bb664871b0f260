/*
 * Draws a full-screen media carousel with a close button in the top-end corner. The image size
 * comes from the screen width and the state's height-to-width ratio, and the carousel is shifted
 * down so the image sits vertically centered. Paging callbacks flip the play-icon flag of video
 * items: off for the item being left, on for the one that becomes current.
 */
package com.dranotix.android.library.gallery.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.dranotix.android.library.compose.components.gallery_media_carousel.GalleryMediaCarousel
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.gallery.R
import com.dranotix.android.library.gallery.ui.GalleryCarouselState

@Composable
fun GalleryCarouselScreenUi(
    state: GalleryCarouselState,
    onCloseClick: () -> Unit,
    onSoundShouldChanged: (Boolean) -> Unit,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // With no keys, remember keeps the first computed value; for example, a ratio of 1.5 on a
    // 400dp-wide screen gives 600dp.
    val imageHeight = remember { state.imageHeightToWidthRatio * screenWidth }
    // Space above the image when it is vertically centered on the screen
    val imageTop = remember { ((screenHeight - imageHeight) / 2) }
    // Continuing the example on an 800dp-tall screen, imageTop is 100dp, so the carousel moves
    // down 84dp; an image taller than the screen gives a negative offset.
    val carouselOffset = remember { imageTop - 16.dp }
    val carouselModifier = Modifier.fillMaxSize()
    val mediaCarouselState = state.mediaCarouselState
    val hidePlayIcon = { position: Int -> state.getShowPlayIcon(position)?.value = false }
    val showPlayIcon = { position: Int ->  state.getShowPlayIcon(position)?.value = true }
    // clickable comes before padding, so the whole 48dp box takes taps while the icon is drawn in
    // the inner 16dp.
    val closeModifier = Modifier
        .size(48.dp)
        .clickable(onClick = { onCloseClick() })
        .padding(16.dp)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
        GalleryMediaCarousel(
            modifier = carouselModifier.offset(y = carouselOffset),
            mediaCarouselState = mediaCarouselState,
            imageWidth = screenWidth,
            imageHeight = imageHeight,
            onChangePreviousItemListener = hidePlayIcon,
            onChangeCurrentItemListener = showPlayIcon,
            onSoundShouldChanged = onSoundShouldChanged,
        )
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close",
            modifier = closeModifier,
        )
    }
}

/**
 * Yields null for any item that is not a video, so the callbacks above do nothing for such items.
 */
private fun GalleryCarouselState.getShowPlayIcon(position: Int): MutableState<Boolean>? {
    return (this.mediaCarouselState.mediaViewStates[position] as? MediaViewState.Video)?.showPlayIcon
}

@Preview
@Composable
fun GalleryCarouselScreenUiPreview() {
    GalleryCarouselScreenUi(
        state = GalleryCarouselState.InitialState,
        onCloseClick = {},
        onSoundShouldChanged = {},
    )
}
