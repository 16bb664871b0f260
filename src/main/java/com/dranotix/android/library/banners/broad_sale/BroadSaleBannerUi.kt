/*
 * Draws an 88 dp tall clickable sale banner from a BroadSaleBannerViewState. A background layer is
 * drawn first, either an image loaded from a URL or a solid color. A centered column with a small
 * spaced title and a large content line is stacked on top of it. Both background composables fill
 * the size the outer box gives them, so that box's fixed height sets the banner's height.
 */
package com.dranotix.android.library.banners.broad_sale

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.foundation.TestFoundersGroteskText

@Composable
fun BroadSaleBannerUi(
    state: BroadSaleBannerViewState,
    onClick: () -> Unit
) {
    // The packed ARGB Int is converted once, and both text lines share the result.
    val textColor = Color(state.textColor)

    Box(
        modifier = Modifier
            .height(88.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The image is used whenever a URL is present and backgroundColor is then ignored, so the
        // color shows only when the URL is null.
        if (state.backgroundImageUrl != null) {
            BroadSaleBannerBackgroundImage(state.backgroundImageUrl)
        } else {
            BroadSaleBannerBackgroundColor(Color(state.backgroundColor))
        }

        // Emitted after the background, so the Box stacks it on top; the 4 dp offset shifts the
        // drawn column down without changing its measured size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TestFoundersGroteskText(
                text = state.titleText,
                modifier = Modifier.offset(y = 4.dp),
                color = textColor,
                fontSize = 12.sp,
                lineHeight = 14.16.sp,
                textAlign = TextAlign.Center,
                letterSpacing = 2.sp
            )
            // The fixed 51 dp slot keeps the content line's vertical space constant and centers
            // the text inside it.
            Box(
                modifier = Modifier.height(51.dp),
                contentAlignment = Alignment.Center
            ) {
                MediumAktivGroteskText(
                    state.contentText,
                    color = textColor,
                    fontSize = 40.sp,
                    lineHeight = 51.2.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
private fun BroadSaleBannerBackgroundImage(url: String) {
    // Crop scales the image to cover the whole banner and cuts off what overflows.
    AsyncImage(
        painter = rememberAsyncImagePainter(
            model = url
        ),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun BroadSaleBannerBackgroundColor(backgroundColor: Color) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    )
}
