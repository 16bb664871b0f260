/*
 * Draws a 48dp-tall clickable promotional strip from a LeanSaleBannerViewState. A background layer
 * is drawn first: the image from backgroundImageUrl when it is set, otherwise a solid
 * backgroundColor. A centered row of title, content and an underlined link sits on top of it. All
 * colors arrive as ARGB ints and are converted at the point of use. The private helpers only fill
 * the banner box, and the preview builds a sample state that uses the color background.
 */
package com.dranotix.android.library.banners.lean_sale

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.Underline
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun LeanSaleBannerUi(
    state: LeanSaleBannerViewState,
    onClick: () -> Unit = {},
) {
    // Box stacks its children in order, so the background sits below the text row. Because padding
    // comes before clickable, the 16dp side margins lie outside the click area.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(48.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // A composable let returns Unit, which is non-null, so the elvis branch runs only when
        // backgroundImageUrl is null. If both fields are set, the image wins and the color is
        // ignored; if both are null, no background is drawn.
        state.backgroundImageUrl?.let { LeanSaleBannerBackgroundImage(it) }
            ?: state.backgroundColor?.let { LeanSaleBannerBackgroundColor(Color(it)) }

        // The row fills the box, so the three texts are centered as a group both horizontally and
        // vertically within the 48dp height.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = state.title,
                fontFamily = MafTheme.fonts.aktivGrotesk,
                style = TextStyle(
                    color = Color(state.textColor),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp,
                    lineHeight = 15.36.sp,
                ),
            )

            // The 32dp horizontal padding separates the content from the title on the left and the
            // link on the right.
            Text(
                text = state.content,
                modifier = Modifier.padding(horizontal = 32.dp),
                fontFamily = MafTheme.fonts.aktivGrotesk,
                style = TextStyle(
                    color = Color(state.textColor),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )

            Underline(color = state.underlineColor) {
                Text(
                    text = state.link,
                    style = TextStyle(
                        color = Color(state.linkColor),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = MafTheme.fonts.aktivGrotesk,
                    ),
                )
            }
        }
    }
}

@Composable
private fun LeanSaleBannerBackgroundImage(url: String) {
    // Crop scales the image to cover the whole banner and clips any overflow, keeping its aspect
    // ratio.
    AsyncImage(
        painter = rememberAsyncImagePainter(url),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun LeanSaleBannerBackgroundColor(color: Color) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color),
    )
}

/**
 * backgroundImageUrl is null here, so the white backgroundColor branch is the one rendered.
 */
@Composable
fun PreviewLeanSaleBanner() {
    LeanSaleBannerUi(
        state = LeanSaleBannerViewState(
            title = "ANY TITLE",
            content = "ANY COntent",
            link = "SHOP",
            backgroundColor = Color.White.toArgb(),
            textColor = Color.Red.toArgb(),
            linkColor = Color.Green.toArgb(),
            backgroundImageUrl = null,
            underlineColor = Color.Gray.toArgb(),
        ),
    )
}
