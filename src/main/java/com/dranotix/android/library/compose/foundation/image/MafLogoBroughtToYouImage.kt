/*
 * Shows a logo from a mipmap resource at a fixed 96 by 32 dp, centred in a box that takes the
 * caller's modifier.
 */
package com.dranotix.android.library.compose.foundation.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

/**
 * Displays an image with the maf logo for a "brought to you by" label.
 */
@Suppress("unused")
@Composable
fun MafLogoBroughtToYouImage(
    contentDescription: String? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes and places only this box, so the image keeps its fixed size and
    // stays centred.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The resource id is the painter's model, so Coil loads and draws the mipmap
        // asynchronously.
        Image(
            painter = rememberAsyncImagePainter(com.dranotix.android.library.compose.R.mipmap.logo_maf),
            contentDescription = contentDescription,
            modifier = Modifier
                .width(96.dp)
                .height(32.dp)
        )
    }
}
