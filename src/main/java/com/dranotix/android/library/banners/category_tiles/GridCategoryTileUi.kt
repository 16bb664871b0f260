/*
 * Renders one category as a tappable grid tile: a square remote image above a bold title of up to
 * two lines. GridCategoryTileUi sets the tile width and click handling on its column, and
 * GridCategoryTileImage fills that width, so the image is square only when placed inside such a
 * column. The tile and its image carry test tags built from the state's title and image URL, so UI
 * tests can find them by those strings. A preview renders a sample tile that shows a toast when
 * clicked.
 */
package com.dranotix.android.library.banners.category_tiles

import android.graphics.Color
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.banners.category_carousel.CategoryTileViewState
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Taps anywhere on the column, on the image or the title, invoke onClick. Tiles with equal titles
 * get the same test tag.
 */
@Composable
fun GridCategoryTileUi(
    state: CategoryTileViewState,
    onClick: () -> Unit,
) {
    // The width is fixed to CategoryImageSize, so the title wraps or ellipsizes within the image
    // width.
    Column(
        modifier = Modifier
            .width(CategoryImageSize)
            .clickable(onClick = onClick)
            .testTag(state.title),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GridCategoryTileImage(state)
        Spacer(Modifier.height(CategoryImageTitleSpacer))
        // Line height equals font size, so two full lines take about 24sp below the image.
        BoldAktivGroteskText(
            text = state.title,
            fontSize = 12.sp,
            maxLines = 2,
            lineHeight = 12.sp,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun GridCategoryTileImage(
    state: CategoryTileViewState,
) {
    // This box fills the column width set above, so its width and height are both
    // CategoryImageSize, making it square.
    Box(
        modifier = Modifier
            .height(CategoryImageSize)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // FillBounds stretches the loaded image to the square box, so a non-square image is
        // distorted, not cropped.
        AsyncImage(
            painter = rememberAsyncImagePainter(state.imageUrl),
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxSize()
                .testTag(state.imageUrl),
        )
    }
}

@Preview
@Composable
private fun GridCategoryTileUiPreview() {
    val state = CategoryTileViewState("Title", Color.BLACK, "url")
    val context = LocalContext.current
    MafTheme {
        // The trailing lambda is the onClick argument; it captures the context read above to show
        // the toast.
        GridCategoryTileUi(state) {
            Toast.makeText(context, "Click", Toast.LENGTH_LONG).show()
        }
    }
}
