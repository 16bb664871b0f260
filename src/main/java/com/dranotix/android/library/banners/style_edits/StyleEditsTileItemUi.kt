/*
 * Draws one fixed-size, clickable tile of the style edits banner, with an image filling the tile
 * and the title centred over its bottom. All content comes from a StyleEditsTileViewState, and
 * taps go to the caller's callback. The tile keeps no state of its own.
 */
package com.dranotix.android.library.banners.style_edits

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
internal fun StyleEditsTileUi(
    state: StyleEditsTileViewState,
    onItemClick: () -> Unit,
) {
    // The whole 248 by 330 dp box is the click target. The title string also serves as its test
    // tag, so tiles with equal titles share one tag.
    Box(
        modifier = Modifier
            .clickable(onClick = onItemClick)
            .height(330.dp)
            .width(248.dp)
            .testTag(state.titleText),
        contentAlignment = Alignment.BottomCenter
    ) {
        // FillBounds scales the image to the box on each axis separately, so images not in a
        // 248:330 ratio are stretched unevenly.
        AsyncImage(
            painter = rememberAsyncImagePainter(state.imageUrl),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The title is drawn after the image, so it sits on top, and BottomCenter places it at the
        // bottom. The 30.72 sp line height is 1.28 times the 24 sp font size.
        Text(
            text = state.titleText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            fontFamily = MafTheme.fonts.aktivGrotesk,
            maxLines = 2,
            style = TextStyle(
                color = Color(state.titleColor),
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 30.72.sp,
            ),
        )
    }
}

@Preview
@Composable
private fun StyleEditsTileUiPreview() {
    MafTheme {

    }
}
