/*
 * Two Compose loading indicators built on Coil painters: one draws a drawable at full resolution
 * with an optional tint, the other shows a modal dialog holding a 75 dp image while its flag is
 * true.
 */
package com.dranotix.android.library.compose.foundation

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.dranotix.android.library.compose.R

@Composable
fun SquaredIndeterminateProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    val context = LocalContext.current
    // Size.ORIGINAL makes Coil decode the drawable at its own dimensions rather than the layout's.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context).data(R.drawable.squared_indeterminate_circular_progress).size(Size.ORIGINAL).build()
    )

    // Unspecified means the image keeps its own colors; otherwise SrcAtop paints the color only
    // where the image has pixels, so transparent areas stay transparent.
    val filter: ColorFilter? = if (color == Color.Unspecified) null else ColorFilter.tint(
        color, BlendMode.SrcAtop
    )

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        colorFilter = filter
    )
}

@Composable
fun DefaultProgressIndicator(
    state: Boolean,
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    if (state) {
        // The empty handler ignores back presses and outside taps, so the dialog closes only when
        // the caller sets state to false.
        Dialog(onDismissRequest = {}) {
            Box(
                modifier = modifier.background(Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                val context = LocalContext.current
                val imageLoader = ImageLoader.Builder(context).components {
                    // API 28 and up decode animated images with the platform ImageDecoder; older
                    // versions use Coil's GIF decoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build()

                Image(
                    painter = rememberAsyncImagePainter(
                        model = R.drawable.loading,
                        imageLoader = imageLoader
                    ), contentDescription = "Loader", modifier = Modifier.size(75.dp)
                )
            }
        }
    }
}
