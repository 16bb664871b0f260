/*
 * Draws a 520 dp tall clickable banner from a TBannerViewState. Background media, an overlay image
 * and a centred text block are stacked in one Box. The whole banner and its link text both call
 * the same onClick callback. The sound toggle is passed straight through to MediaView. Colours are
 * held in the state as ARGB ints and wrapped in Color when drawn.
 */
package com.dranotix.android.library.banners.t_banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.compose.components.media.MediaView
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.Underline

@Composable
fun TBannerUi(
    state: TBannerViewState,
    onClick: () -> Unit,
    onSoundShouldChanged: (Boolean) -> Unit
) {
    // Box children paint in declaration order: media at the bottom, the overlay above it, and the
    // text on top. BottomCenter alignment pins the text column, which only wraps its content, to
    // the lower edge.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(520.dp)
        .clickable(onClick = onClick),
        contentAlignment = Alignment.BottomCenter) {

        // Both the loading slot and the error slot show the black background, so the banner area
        // is never left blank while media loads or after it fails.
        MediaView(
            state = state.mediaViewState,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            progress = { TBannerBackground() },
            error = { TBannerBackground() },
            onSoundShouldChanged = onSoundShouldChanged
        )

        // FillBounds stretches the overlay to the full banner size regardless of the image's
        // aspect ratio.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            painter = rememberAsyncImagePainter(state.overlayImageUrl),
            contentScale = ContentScale.FillBounds,
            alignment = Alignment.TopCenter
        )
        TBannerContent(state, onClick)
    }
}

@Composable
private fun TBannerContent(state: TBannerViewState, onClick: () -> Unit) {
    // The Column has no width modifier, so its width comes from its widest child. Centring keeps
    // the shorter lines aligned beneath one another.
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The line height is 32 × 0.815 = 26.08 sp, which is tighter than the font size. Long
        // titles are cut to one line with an ellipsis.
        BoldAktivGroteskText(
            text = state.title,
            color = Color(state.titleColor),
            maxLines = 1,
            fontSize = 32.sp,
            textAlign = TextAlign.Center,
            lineHeight = (32 * 0.815).sp,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The description is limited to two 16 sp lines, so it takes at most about 32 sp of height
        // before truncating.
        AktivGroteskText(
            text = state.description,
            color = Color(state.descriptionColor),
            maxLines = 2,
            fontSize = 14.sp,
            lineHeight = 16.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The link has its own click handler wired to the same onClick as the outer Box, so
        // tapping the link does what tapping anywhere else on the banner does.
        Underline(
            color = Color(state.textUnderlineColor),
            modifier = Modifier.clickable(onClick = onClick),
            content = {
                BoldAktivGroteskText(
                    text = state.textLink,
                    color = Color(state.textLinkColor),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    lineHeight = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
        )
        // This spacer keeps the text block 40 dp above the banner's bottom edge.
        Spacer(modifier = Modifier.height(40.dp))
    }
}

@Composable
internal fun TBannerBackground() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.Black))
}

@Preview
@Composable
fun previewTBannerUi() {
    // Sample colours go through toArgb because the state stores ints. The trailing lambda is
    // onSoundShouldChanged, and it ignores the flag.
    TBannerUi(
        TBannerViewState(
            title = "My title",
            titleColor = Color.Red.toArgb(),
            description = "My description",
            descriptionColor = Color.Green.toArgb(),
            textLink = "my link",
            textLinkColor = Color.Gray.toArgb(),
            textUnderlineColor = Color.Yellow.toArgb(),
            mediaViewState = MediaViewState.Video("https://media.example/medias/t-banner-video-mobile.mp4?context=bWFzdGVyfHJvb3R8MjkyNTA5N3x2aWRlby9tcDR8aDU4L2g0Yy8xMDA3NDQ4MDgzNjYzOC90LWJhbm5lci12aWRlby1tb2JpbGUubXA0fDFkOTk4ZjdiZDJiNmZmZjRiZjE4M2I2ZDgyOTBlMGEzMzBjOGIxNDc4NzQ2Mjc2OWE3OGU5N2Q3NjE1NGM5YjU"),
            overlayImageUrl = "https://media.example/medias/MicrosoftTeams-image-336-.png?context=bWFzdGVyfHJvb3R8NjQ3NHxpbWFnZS9wbmd8aDA0L2hjYi8xMDA3NDQ3OTg1MzU5OC9NaWNyb3NvZnRUZWFtcy1pbWFnZSAoMzM2KS5wbmd8NTUzYTViYjQ4ZGZmZTdmNjgyOThlMjcyOGYzZjEwYjYzZDU1NzMwMWQ0Njk1MTI1MDYzMTZhMGJmZWI0YTM0Nw",
        ),
        {}
    ) {

    }
}
