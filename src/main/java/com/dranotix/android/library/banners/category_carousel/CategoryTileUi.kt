/*
 * Renders a category tile: a fixed 140dp-wide clickable column with a square image on top and a
 * bold title of up to two lines below. CategoryTileUi builds the column and delegates the image
 * area to CategoryTileImage, which loads state.imageUrl asynchronously through a Coil painter and
 * shows a progress slot meanwhile. Both read from the same CategoryTileViewState, and each tile
 * carries test tags for its title and its image URL.
 */
package com.dranotix.android.library.banners.category_carousel

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun CategoryTileUi(state: CategoryTileViewState, onClick: () -> Unit) {
    // The whole column is the click target, and it is tagged with the title so UI tests can find a
    // tile by its text.
    Column(Modifier
        .width(140.dp)
        .clickable(onClick = onClick)
        .testTag(state.title),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        CategoryTileImage(state)
        Spacer(Modifier.height(8.dp))
        // With lineHeight 12sp and maxLines 2, the title is at most 24sp tall; longer titles are
        // cut with an ellipsis.
        BoldAktivGroteskText(state.title, fontSize = 12.sp, lineHeight = 12.sp, maxLines = 2, overflow= TextOverflow.Ellipsis)

    }


}

@Composable
fun CategoryTileImage(
    state: CategoryTileViewState,
    onProgressContent: @Composable () -> Unit = { CircularProgressIndicator(color = MafTheme.colors.accent) }
) {
    // Height is fixed at 140dp and width fills the 140dp parent column, so the image area is a
    // 140x140 square.
    Box(Modifier
        .height(140.dp)
        .fillMaxWidth(), contentAlignment = Alignment.Center) {
        AsyncImage(
            painter = rememberAsyncImagePainter(state.imageUrl), modifier = Modifier
            .fillMaxSize()
            .testTag(state.imageUrl),
            contentScale = ContentScale.FillBounds,
            progress = onProgressContent
        )
    }
}

@Preview
@Composable
private fun CategoryTileUiPreview() {
    val state = CategoryTileViewState("Title", Color.Black.toArgb(), "malformed url")
    val context = LocalContext.current
    // Wrapped in MafTheme because the default progress content reads MafTheme.colors.accent.
    MafTheme(darkTheme = false) {
        CategoryTileUi(state = state, onClick = { Toast.makeText(context, "Click", Toast.LENGTH_LONG).show() })
    }
}
