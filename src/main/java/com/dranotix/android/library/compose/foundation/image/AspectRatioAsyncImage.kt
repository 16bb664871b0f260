package com.dranotix.android.library.compose.foundation.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.AsyncImageProgress

/**
 * Wrapper around [AsyncImage] which loads and decodes the original size of the image
 * and uses it to calculate the correct width vs height aspect ratio.
 *
 * @param data The [data] field can be anything that Coil understands such as a [String], [File], [Uri], [Drawable] or [Bitmap].
 * @param modifier The modifier for this to be applied to the [Image]
 * @param alignment The alignment of the image
 * @param scale Defines how the image should be resized based on its container
 * @param alpha The value of the transparency. 1.0 is opaque and 0.0 is a transparent image
 * @param colorFilter Filter to apply to pixels encoded in the image. Use this to tint the image.
 * @param progress The composable which is shown while the layout is loading
 * @param error The composable which is shown if the [AsyncImage] fails to load
 */
@Composable
public fun AspectRatioAsyncImage(
    data: Any,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    progress: @Composable () -> Unit = { AsyncImageProgress() },
    error: @Composable () -> Unit = { }
) {

    Box {

        // Starts square (1f) until the image loads; kept in remembered state so the ratio survives
        // recomposition and changing it re-lays out the image.
        val aspectRatio = remember { mutableStateOf(1f) }
        val context = LocalContext.current
        val imageRequestBuilder =
            ImageRequest.Builder(context)
                .data(data)
                // Use the original size hint so the loaded drawable reports its real
                // dimensions; the layout is still resized through the aspect ratio
                .size(Size.ORIGINAL)
        // Width fills the parent and height becomes width divided by the ratio, e.g. a 1200x600
        // image gives 2f, so 360dp wide is 180dp tall.
        val modifierWithAspect = modifier.fillMaxWidth().aspectRatio(aspectRatio.value)
        // The ratio comes from the decoded drawable's intrinsic size, which is only meaningful
        // because the request asks for the original size.
        val painter = rememberAsyncImagePainter(
            model = imageRequestBuilder.build(),
            onSuccess = { state ->
                val drawable = state.result.drawable
                aspectRatio.value = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
            }
        )

        AsyncImage(
            painter = painter,
            modifier = modifierWithAspect,
            alignment = alignment,
            contentScale = scale,
            alpha = alpha,
            colorFilter = colorFilter,
            progress = progress,
            error = error
        )
    }
}
