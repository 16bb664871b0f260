/*
 * Shows a product image by passing a caller-supplied Coil painter, modifier and scaling straight
 * to the library's AsyncImage wrapper.
 */
package com.dranotix.android.library.compose.components.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import com.dranotix.android.library.compose.foundation.AsyncImage

@Composable
fun ProductImage(
    modifier: Modifier = Modifier,
    asyncImagePainter: AsyncImagePainter,
    contentScale: ContentScale = ContentScale.FillBounds
) {
    // The FillBounds default stretches the image to fill both dimensions, ignoring its aspect
    // ratio.
    AsyncImage(
        painter = asyncImagePainter,
        modifier = modifier,
        contentScale = contentScale
    )
}
