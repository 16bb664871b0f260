package com.dranotix.android.library.compose.components.color.picker

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.gray100
import com.dranotix.android.library.compose.theme.primaryColor
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * Display color picker component
 *
 * @param modifier optional [Modifier]
 * @param state [ColorPickerViewState]
 * @param onColorSelected invoked with the position of the newly selected color
 * @param contentPadding padding around the row content
 */
@Composable
fun ColorPickerUi(
    modifier: Modifier = Modifier,
    state: ColorPickerViewState,
    onColorSelected: (selectedPosition: Int) -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
) {
    Column {

        // Name of the selected color shown under the row
        var selectedColorName by remember(state.selectedPosition) {
            // Throws when colors is empty or selectedPosition is out of range, so callers must
            // pass a valid index into a non-empty list.
            mutableStateOf(state.colors[state.selectedPosition].description)
        }

        val listState = rememberLazyListState()

        LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are keyed by position, not by color, so a reordered list reuses tiles by
            // index.
            itemsIndexed(
                items = state.colors,
                key = { index, _ -> index }
            ) { index, item ->

                val isSelected = index == state.selectedPosition

                ColorPickerTile(
                    state = item,
                    isSelected = isSelected,
                    onColorSelected = {
                        selectedColorName = item.description
                        onColorSelected(index)
                    }
                )
            }
        }

        /**
         * Scroll to selected (middle) item when creating UI,
         * or back to selected item when selection changed
         */
        LaunchedEffect(state.selectedPosition) {
            // Keyed on the selected position, so the scroll runs when the UI is created and
            // again only after a selection change.
            val visibleWidth = Resources.getSystem().displayMetrics.widthPixels
            // A negative offset shifts the selected tile's start about half the display width
            // from the row's start. On a 1080 px display that is -540, so it lands near the
            // middle. This uses the whole display's width from system metrics, not the row's
            // width.
            listState.scrollToItem(state.selectedPosition, -(visibleWidth / 2))
        }

        Spacer(modifier = Modifier.height(4.dp))

        // A fixed 20 dp height holds the label area steady when the name changes.
        Box(
            modifier = Modifier.height(20.dp),
            contentAlignment = Alignment.Center
        ) {
            AktivGroteskText(
                text = selectedColorName,
                modifier = Modifier.padding(start = 16.dp, top = 1.dp, end = 16.dp),
                color = ultraDarkGrayColor,
                fontSize = 12.sp,
                lineHeight = 20.sp,
            )
        }
    }
}

/**
 * Color picker single color tile, presentational part
 *
 * @param state tile content
 * @param isSelected whether the tile is the selected one
 * @param onColorSelected invoked when the tile is clicked
 */
@Composable
internal fun ColorPickerTile(
    state: ColorPickerTileViewState,
    isSelected: Boolean,
    onColorSelected: () -> Unit,
) {
    // Applied after the size and background, so the 2 dp border is drawn over the tile's edge
    // without changing its 48x64 dp size.
    val borderModifier = if (isSelected) {
        Modifier.border(
            width = 2.dp,
            color = primaryColor,
        )
    } else Modifier

    Column(modifier = Modifier
        .wrapContentSize()
        .clickable(
            // no clicks on the already selected tile
            enabled = !isSelected,
            onClick = { onColorSelected() }
        )
    ) {
        // The placeholder draws nothing, so the gray100 background is what shows until the image
        // loads.
        AsyncImage(
            painter = rememberAsyncImagePainter(state.url),
            modifier = Modifier
                .height(64.dp)
                .width(48.dp)
                .background(gray100)
                .then(borderModifier),
            contentScale = ContentScale.Fit,
            progress = {},
        )
    }
}

/**
 * ColorPickerUi component preview
 */
@Preview
@Composable
private fun ColorPickerUiPreview() {
    MafTheme {
        ColorPickerUi(
            state = ColorPickerViewState(
                colors = listOf(
                    ColorPickerTileViewState(algonomyProductId = "", productCode = "", url = "https://images.example/color-black.png", description = "Black"),
                    ColorPickerTileViewState(algonomyProductId = "", productCode = "", url = "https://images.example/color-white.png", description = "White"),
                ),
                selectedPosition = 0,
            ),
            onColorSelected = {}
        )
    }
}
