/*
 * Draws a clickable wide banner of fixed height from a WideBannerState. A background layer goes
 * underneath, and a text foreground is stacked on top of it. The background shows the image at
 * backgroundImageUrl when that URL is non-empty, and otherwise fills with backgroundColor. The
 * foreground stacks a one-line header, a 12dp gap and up to two lines of content. Each text is cut
 * off with an ellipsis and aligned by the state's own alignment values.
 */
package com.dranotix.android.library.banners.wide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.banners.alignment.toTextAlignment
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText

@Composable
fun WideBannerUi(state: WideBannerState, onClick: () -> Unit) {
    // Box draws its children in call order, so the foreground must come second to stay visible
    // over the background; the whole 150dp area takes the click.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .clickable(onClick = onClick)
    ) {
        WideBannerUiBackground(state = state)
        WideBannerUiForeground(state = state)
    }
}

@Composable
private fun WideBannerUiBackground(state: WideBannerState) {
    val backgroundImageUrl = state.backgroundImageUrl
    // Null and empty both fall back to the colour, so a URL of "" never reaches the image loader.
    if (backgroundImageUrl.isNullOrEmpty()) {
        WideBannerUiBackgroundColor(state)
    } else {
        WideBannerUiBackgroundImage(state)
    }
}

@Composable
private fun WideBannerUiBackgroundImage(state: WideBannerState) {
    // FillBounds stretches the image to the banner's exact size without keeping its aspect ratio.
    AsyncImage(
        painter = rememberAsyncImagePainter(state.backgroundImageUrl),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
private fun WideBannerUiBackgroundColor(state: WideBannerState) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = state.backgroundColor)
    )
}

@Composable
private fun WideBannerUiForeground(state: WideBannerState) {
    // The padding leaves 150 - 25 - 31 = 94dp of height; at a font scale of 1 the text needs 27.9
    // + 12 + 2 × 24 = 87.9, so it fits.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 20.dp)
        .padding(top = 25.dp, bottom = 31.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            WideBannerTitle(state)
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(12.dp))
            WideBannerContent(state)
        }
    }
}

@Composable
private fun WideBannerTitle(state: WideBannerState) {
    // The line height of 27.9sp is below the 30sp font size, which tightens the single header
    // line.
    MediumAktivGroteskText(
        text = state.header,
        modifier = Modifier.fillMaxWidth(),
        color = state.headerColor,
        fontSize = 30.sp,
        lineHeight = 27.9.sp,
        textAlign = state.headerAlignment.toTextAlignment(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun WideBannerContent(state: WideBannerState) {
    AktivGroteskText(
        text = state.content,
        modifier = Modifier.fillMaxWidth(),
        color = state.contentColor,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        textAlign = state.contentAlignment.toTextAlignment(),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}
