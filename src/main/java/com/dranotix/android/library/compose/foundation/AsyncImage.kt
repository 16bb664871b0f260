/*
 * Draws a Coil AsyncImagePainter as a full-size Image inside a Box, then layers a progress or
 * error composable over it depending on the painter's current state. The default progress content
 * is a centered yellow spinner, and a preview supplies a painter built from a remote image URL.
 */
package com.dranotix.android.library.compose.foundation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

/**
 * A composable that displays an image asynchronously by using the given [painter].
 *
 * @param progress A composable to be used until the image request finishes loading
 * @param error A composable to be used when the image request fails
 */
@Composable
fun AsyncImage(
    painter: AsyncImagePainter,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    progress: @Composable () -> Unit = { AsyncImageProgress() },
    error: @Composable () -> Unit = {},
    contentDescription: String? = null,
) {
    // The Box takes the caller's modifier, so its bounds size both the image and any overlay drawn
    // after it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The image is composed in every state, and later Box children stack over it.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )

        // Reading painter.state here recomposes this block as the load moves on, e.g. Loading
        // shows progress, then Success removes it.
        when (painter.state) {
            // Empty, Success and any other state add nothing, leaving just the image.
            AsyncImagePainter.State.Empty -> {}
            is AsyncImagePainter.State.Error -> error()
            is AsyncImagePainter.State.Loading -> progress()
            is AsyncImagePainter.State.Success -> {}
            else -> {}
        }
    }
}

@Composable
fun AsyncImageProgress() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = Color.Yellow)
    }
}

@Preview
@Composable
private fun AsyncImagePreview() {
    // Only the painter is passed, so the defaults apply: Fit scaling, the yellow spinner while
    // loading, and no error content.
    AsyncImage(
        painter = rememberAsyncImagePainter(
            model = "https://safebooru.org//samples/4166/sample_57a654ba5dd4c56e772e7a34ff6c8aec8569087d.jpg",
        ),
    )
}
