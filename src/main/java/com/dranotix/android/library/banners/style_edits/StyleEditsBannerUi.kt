/*
 * Renders a style-edits banner as a one-line header above a horizontally scrolling row of tiles,
 * both read from a StyleEditsBannerViewState. StyleEditsUi lays out the header and hands the row
 * to StyleEditsContentUi, which draws each tile with StyleEditsTileUi and turns a tile click into
 * the caller's index-based callback.
 */
package com.dranotix.android.library.banners.style_edits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

@Composable
internal fun StyleEditsUi(
    state: StyleEditsBannerViewState,
    onItemClick: (index: Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Long headers are cut to one line with an ellipsis, and the test tag joins the header
        // text onto a fixed prefix, so a header "Trends" gives the tag "style_edits_header" +
        // "Trends".
        BoldAktivGroteskText(
            text = state.headerText,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .testTag("style_edits_header" + state.headerText),
            color = Color.Black,
            fontSize = 16.sp,
            lineHeight = 20.48.sp,
            letterSpacing = 0.5.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        StyleEditsContentUi(
            state = state,
            onItemClick = onItemClick,
        )
    }
}

@Composable
fun StyleEditsContentUi(
    state: StyleEditsBannerViewState,
    onItemClick: (index: Int) -> Unit,
) {
    // The 16dp horizontal content padding lines the first tile up with the header's start padding,
    // while tiles can still scroll to the screen edges.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The index is the tile's position in state.tiles, so the callback reports that position;
        // for example, clicking the third tile calls onItemClick(2).
        itemsIndexed(state.tiles) { index, tileViewState ->
            StyleEditsTileUi(
                tileViewState,
                onItemClick = {
                    onItemClick.invoke(index)
                },
            )
        }
    }
}
