/*
 * Renders a MediaViewState as either a remotely loaded image or a video. Image states can gain
 * pinch and double-tap zoom, then are drawn by one of two loaders chosen by the state's ratio:
 * Skip loads through Coil's painter into the foundation AsyncImage, while Save hands the url to
 * AspectRatioAsyncImage. Video states go straight to MediaVideoView with the resize mode and sound
 * callback, and ignore the image styling parameters.
 */
package com.dranotix.android.library.compose.components.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.image.AspectRatioAsyncImage
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.toggleScale
import net.engawapg.lib.zoomable.zoomable

@Composable
fun MediaView(
    state: MediaViewState,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    // 4 is the zoom resize mode of the video player's aspect ratio layout
    resizeMode: Int = 4,
    progress: @Composable () -> Unit = {},
    error: @Composable () -> Unit = {},
    onSoundShouldChanged: (Boolean) -> Unit = {},
) {
    when (state) {
        is MediaViewState.Image -> {
            // Remembered before the isZoomable check, so the zoom level survives if isZoomable
            // changes while the same image is shown.
            val zoomState = rememberZoomState()
            val zoomableModifier = if (state.isZoomable) {
                // The trailing lambda receives the tap centroid, and toggleScale switches between
                // unscaled and DEFAULT_ZOOM_SCALE around that point.
                modifier.zoomable(zoomState) { centroid ->
                    zoomState.toggleScale(DEFAULT_ZOOM_SCALE, centroid)
                }
            } else {
                modifier
            }
            when (state.ratio) {
                MediaViewImageRatio.Skip -> {
                    MediaViewDefaultAsyncImage(
                        state,
                        zoomableModifier,
                        alignment,
                        contentScale,
                        alpha,
                        colorFilter,
                        progress,
                        error,
                    )
                }

                MediaViewImageRatio.Save -> {
                    AspectRatioAsyncImage(
                        state.url,
                        zoomableModifier,
                        alignment,
                        contentScale,
                        alpha,
                        colorFilter,
                        progress,
                        error,
                    )
                }
            }
        }

        is MediaViewState.Video -> {
            // Receives the caller's modifier rather than zoomableModifier, so videos are never
            // zoomable here.
            MediaVideoView(state, modifier, resizeMode, onSoundShouldChanged)
        }
    }
}

@Composable
fun MediaViewDefaultAsyncImage(
    state: MediaViewState,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    progress: @Composable () -> Unit = {},
    error: @Composable () -> Unit = {},
) {
    // rememberAsyncImagePainter keys on state.url, so a new url starts a fresh load while
    // recompositions with the same url reuse the painter.
    AsyncImage(
        painter = rememberAsyncImagePainter(model = state.url),
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        progress = progress,
        error = error,
    )
}

/**
 * Scale reached by a double tap on a zoomable image; for example, 1.4f enlarges a 1000 px wide
 * image to 1400 px.
 */
private const val DEFAULT_ZOOM_SCALE = 1.4f
