/*
 * Draws a horizontal row of size tiles with a centered caption below it that names the chosen
 * size. SizePickerUi reads a SizePickerViewState and builds one SizePickerTile per entry in a
 * LazyRow. A tap updates the caption at once, then passes the product code, algonomy id and index
 * to the caller. The row scrolls to the selected position whenever that position changes. Tiles
 * show selection with a border, out-of-stock sizes with gray struck-through text, and notified
 * sizes with a bell badge.
 */
package com.dranotix.android.library.compose.components.size

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.gray100
import com.dranotix.android.library.compose.theme.primaryColor
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * Reads state.sizes at state.selectedPosition directly in two places, so sizes must be non-empty
 * and the position must be in range, or indexing throws. The caption prefers tileDescription and
 * falls back to description when tileDescription is empty.
 */
@Composable
fun SizePickerUi(
    state: SizePickerViewState,
    onSizeSelected: (productCode: String, algonomyProductId: String, position: Int) -> Unit,
    paddingValues: PaddingValues = PaddingValues(horizontal = 16.dp)
) {
    Column {
        val lazyListState = rememberLazyListState()

        val sizes = state.sizes
        // Keyed on the sizes list, so a new list resets the caption to the selected entry. A tap
        // overwrites the caption straight away, without waiting for the caller to change
        // selectedPosition.
        val selectedSizeDescription =
            remember(sizes) {
                mutableStateOf(
                    state.sizes[state.selectedPosition].let {
                        it.tileDescription.takeIf { it.isNotEmpty() } ?: it.description
                    }
                )
            }

        LazyRow(
            state = lazyListState,
            contentPadding = paddingValues,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(sizes) { index, sizeViewState ->
                val isSelected = index == state.selectedPosition
                // The row index is passed to the caller as the position, so it matches the indexes
                // used for selectedPosition.
                SizePickerTile(sizeViewState, isSelected) {
                    selectedSizeDescription.value = sizeViewState.tileDescription.takeIf { it.isNotEmpty() } ?: sizeViewState.description
                    onSizeSelected(sizeViewState.productCode, sizeViewState.algonomyProductId, index)
                }
            }

        }

        // Launched as an effect keyed on selectedPosition, so the scroll is issued once per
        // selection change. The offset is half the screen width in pixels, e.g. -540 on a
        // 1080 px wide display.
        LaunchedEffect(state.selectedPosition) {
            // scroll to the position, but slightly to the left so it will be in the center of the screen
            lazyListState.scrollToItem(state.selectedPosition, -(Resources.getSystem().displayMetrics.widthPixels / 2))
        }

        Spacer(modifier = Modifier.height(16.dp))

        // This entry comes from selectedPosition, not from the tapped tile. The caption color
        // follows the caller's state even when the caption text already reflects a newer tap.
        val size = state.sizes[state.selectedPosition]
        // The caption is red by default. It turns black only when the selected size is both out of
        // stock and notified. Any other mix, including in stock, stays red.
        var color = remember { Color.Red }
        if (size.outOfStock) {
            if (size.isNotified) {
                color = Color.Black
            }
        }
        Box(
            modifier = Modifier.padding(vertical = 4.dp)
        ) {
            AktivGroteskText(
                modifier = Modifier.fillMaxWidth(),
                text = selectedSizeDescription.value,
                color = color,
                textAlign = TextAlign.Center,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Each tile is a fixed 48dp square, and the whole square is clickable. isSelected comes from the
 * parent comparing the tile's index with selectedPosition.
 */
@Composable
internal fun SizePickerTile(state: SizePickerTileViewState, isSelected: Boolean, onSizeSelected: () -> Unit) {
    Column(
        Modifier
            .height(48.dp)
            .width(48.dp)
            .clickable(onClick = onSizeSelected)
    ) { 
        // A selected tile has a 2dp primaryColor border on a white fill. An unselected tile has a
        // plain gray100 fill. Both fill the whole 48dp square.
        val backgroundModifier = if (isSelected) {
            Modifier
                .fillMaxSize()
                .border(2.dp, primaryColor)
                .background(Color.White)
        } else {
            Modifier
                .fillMaxSize()
                .background(gray100)
        }

        // The outer Box stacks the badge over the tile, so the badge can be aligned to the top-end
        // corner independently of the centered text.
        Box(contentAlignment = Alignment.Center) {
            Box(modifier = backgroundModifier,
                contentAlignment = Alignment.Center) {
                // Names of up to MAX_SIZE_TILE_TEXT_LENGTH characters use 12sp, and longer ones
                // drop to 10sp. For example, a 3-character "XXL" gets 12sp, and a 6-character
                // "36/38W" gets 10sp.
                MediumAktivGroteskText(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center),
                    text = state.sizeName,
                    color = if (state.outOfStock) ultraDarkGrayColor else Color.Black,
                    fontSize = if (state.sizeName.length <= MAX_SIZE_TILE_TEXT_LENGTH) 12.sp else 10.sp, // 5 is the max chars for longest size
                    textAlign = TextAlign.Center,
                    textDecoration = if (state.outOfStock) TextDecoration.LineThrough else null,
                )
            }

            // Badge marking a notified size: a bell on a Surface pushed 3dp beyond the top-end
            // corner and clipped round.
            if (state.isNotified) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(3.dp, (-3).dp)
                        .clip(RoundedCornerShape(16.dp)),
                    content = {
                        Icon(painterResource(R.drawable.ic_notify_bell), contentDescription = "", modifier = Modifier.width(14.dp).height(18.dp).padding(start = 3.dp, bottom = 3.dp))
                    }
                )
            }
        }
    }
}

/**
 * The preview draws only an empty MafTheme, with no picker inside it.
 */
@Preview
@Composable
private fun SizePickerUiPreview() {
    MafTheme {
    }
}

/**
 * This length limit sets the tile font size: 5 characters or fewer get the larger text.
 */
private const val MAX_SIZE_TILE_TEXT_LENGTH = 5
