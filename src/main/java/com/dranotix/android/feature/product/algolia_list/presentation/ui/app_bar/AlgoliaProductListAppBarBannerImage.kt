/*
 * Shows the category banner at the top of the product list. It builds a Coil image request for the
 * background image URL held in the screen state and draws the result full width at a fixed
 * width-to-height ratio.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.library.compose.foundation.AsyncImage

import androidx.compose.runtime.Composable

@Composable
fun AlgoliaProductListAppBarBannerImage(screenState: AlgoliaProductListScreenState) {
    val context = LocalContext.current

    // Size.ORIGINAL asks Coil to load the image at its own pixel size rather than resizing it to
    // the view.
    val request = ImageRequest.Builder(context)
        .size(Size.ORIGINAL)
        .data(screenState.appbarContentState.categoryBackgroundImageUrl)
        .build()
    // fixed banner image aspect ratio (width / height)
    val aspectRatio 	by remember { derivedStateOf { 1.8660287f } }
    // With a ratio of 1.8660287, a 360 dp wide screen gives a banner about 193 dp tall, and
    // ContentScale.Fit keeps the whole image inside that box.
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(aspectRatio)

    AsyncImage(
        painter = rememberAsyncImagePainter(request),
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}
