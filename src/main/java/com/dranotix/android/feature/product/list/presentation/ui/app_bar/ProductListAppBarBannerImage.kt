/*
 * Shows the category background image across the full width of the app bar, loaded from the URL in
 * the screen state. The height comes from the width and a fixed aspect ratio, and the image is
 * fitted inside that box.
 */
package com.dranotix.android.feature.product.list.presentation.ui.app_bar

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.foundation.AsyncImage

@Composable
internal fun ProductListAppBarBannerImage(
    screenState: ProductListScreenState,
) {
    // Size.ORIGINAL asks Coil for the image at its own pixel size rather than the measured view
    // size. The request is rebuilt on each recomposition.
    val request = ImageRequest.Builder(LocalContext.current)
        .size(Size.ORIGINAL)
        .data(screenState.appbarContentState.categoryBackgroundImageUrl)
        .build()

    // The derived block reads no state, so its value never changes. For example, a 360dp-wide box
    // gets a height of about 192.9dp.
    val aspectRatio by remember {
        derivedStateOf {
            1.8660287f
        }
    }

    AsyncImage(
        painter = rememberAsyncImagePainter(request),
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        contentScale = ContentScale.Fit,
    )
}
