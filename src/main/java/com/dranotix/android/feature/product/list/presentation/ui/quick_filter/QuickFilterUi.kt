/*
 * Draws a horizontal quick-filter bar for a product list: two fixed tiles for filter-by and sort,
 * then a scrollable row with an optional price tile and one tile per category. QuickFilterUi reads
 * everything from QuickFilterContentState and reports taps through its callbacks. It also copies
 * the row's scroll position back into mutable holders on that state. It calls onScrolledItemEvent
 * while the first visible item is past index 0 and the state is not yet marked scrolled. Category
 * tiles flip their own selected look on tap before the parent hears about it.
 */
package com.dranotix.android.feature.product.list.presentation.ui.quick_filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.gray100

/**
 * Padding leaves out the end side so the lazy row runs to the screen's right edge while the static
 * tiles keep a 16dp start inset.
 */
@Composable
fun QuickFilterUi(
    state: QuickFilterContentState,
    onFilterByClick: () -> Unit,
    onSortClick: () -> Unit,
    onScrolledItemEvent: () -> Unit,
    filterSelected: (item: QuickFilterTileViewState.DynamicItem) -> Unit,
    priceFilterClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(Color.White)
            .padding(
                start = 16.dp,
                top = 16.dp,
                bottom = 16.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        QuickFilterStaticItem(
            item = state.filterBy,
            isScrolled = state.isScrolled,
            onClick = onFilterByClick,
        )
        Spacer(modifier = Modifier.width(8.dp))
        QuickFilterStaticItem(
            item = state.sortBy,
            isScrolled = state.isScrolled,
            onClick = onSortClick,
        )

        // The remember is keyed on the holder's current value, and the holder's value is read
        // through delegation, so these give the last saved scroll index and offset.
        val firstVisibleItemIndex by remember(state.firstVisibleItemIndex.value) { state.firstVisibleItemIndex }
        val firstVisibleItemScrollOffset by remember(state.firstVisibleItemScrollOffset.value) { state.firstVisibleItemScrollOffset }
        // The saved index and offset only seed the list state when it is first created; later
        // writes to the holders do not move an existing row.
        val rowState = rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
        // Starts true so the categories effect can tell its first launch apart from later ones.
        var initialState by remember { mutableStateOf(true) }
        // Keyed on the categories reference, so a new collection restarts the effect below even if
        // its contents are equal.
        val categories by remember(state.categories) { derivedStateOf { state.categories } }

        // Scroll back to the start whenever the categories change, except on the first composition
        LaunchedEffect(categories) {
            if (!initialState) {
                rowState.scrollToItem(0)
            }
            // Clearing the flag after the check means only the first launch skips the scroll; a
            // later category change resets the row to item 0.
            initialState = false
        }

        // Restarts on every index or offset change and copies both into the state holders. For
        // example, scrolling from item 0 to item 1 while isScrolled is false calls
        // onScrolledItemEvent, and it keeps calling on each change until the caller sets
        // isScrolled.
        LaunchedEffect(rowState.firstVisibleItemIndex, rowState.firstVisibleItemScrollOffset) {
            state.firstVisibleItemIndex.value = rowState.firstVisibleItemIndex
            state.firstVisibleItemScrollOffset.value = rowState.firstVisibleItemScrollOffset
            // A row still on item 0 with a nonzero offset does not count as scrolled.
            if (rowState.firstVisibleItemIndex != 0 && !state.isScrolled) {
                onScrolledItemEvent()
            }
        }

        // The Box's second child draws over the row's left edge, so tiles scrolled under the 8dp
        // start padding fade into white.
        Box {
            LazyRow(
                state = rowState,
                contentPadding = PaddingValues(start = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The price tile is the first lazy item, ahead of the categories, and appears only
                // when the price is not default.
                if (!state.price.isDefault()) {
                    item {
                        QuickFilterPriceTileUi(state.price) { priceFilterClicked() }
                    }
                }
                // Categories are copied to a list for itemsIndexed; the index is ignored.
                itemsIndexed(categories.toList()) { _, item ->
                    QuickFilterTileUi(item) { filterSelected(item) }
                }
            }
            GradientSpacer(8.dp)
        }
    }
}

/**
 * Selection swaps black and white and drops the gray border; a scrolled bar narrows horizontal
 * padding from 16dp to 12dp; blank text leaves an icon-only tile.
 */
@Composable
private fun QuickFilterStaticItem(item: QuickFilterTileViewState.StaticItem, isScrolled: Boolean, onClick: () -> Unit) {
    val paddingHorizontal = if (isScrolled) 12.dp else 16.dp
    val color = if (item.isSelected) Color.White else Color.Black
    val backgroundColor = if (item.isSelected) Color.Black else Color.White
    val shape = RoundedCornerShape(16.dp)
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(shape)
            .background(backgroundColor, shape)
            .let {
                // The border goes after clip and background so it draws over the fill.
                if (item.isSelected) it else it.border(1.dp, gray100, shape)
            }
            .clickable(onClick = onClick)
            .padding(
                horizontal = paddingHorizontal,
                vertical = 4.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(item.iconResId),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color,
        )
        if (item.text.isNotBlank()) {
            AktivGroteskText(
                text = item.text,
                color = color,
                fontSize = 12.sp,
            )
        }
    }
}

@Composable
internal fun QuickFilterTileUi(item: QuickFilterTileViewState.DynamicItem, onClick: () -> Unit) {
    // Local selection is seeded from item.isSelected and reset whenever item changes under
    // remember's key check. A tap flips it at once, then calls onClick, so the tile shows the
    // toggle before any parent state update arrives.
    val isSelected = remember(item) { mutableStateOf(item.isSelected) }

    val color = if (isSelected.value) Color.White else Color.Black
    val backgroundColor = if (isSelected.value) Color.Black else Color.White

    val shape = RoundedCornerShape(16.dp)

    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(shape)
            .background(backgroundColor, shape)
            .clickable {
                isSelected.value = !isSelected.value
                onClick()
            }
            .let {
                // Read at composition, so after a tap the next recomposition adds or removes the
                // border along with the color swap.
                if (isSelected.value) it else it.border(1.dp, gray100, shape)
            }
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AktivGroteskText(
            text = item.text,
            color = color,
            fontSize = 12.sp,
        )
        // The close icon only marks selected category tiles.
        if (isSelected.value) {
            Icon(
                painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.size(9.dp),
                tint = color,
            )
        }
    }
}

/**
 * Always drawn as selected, black with white text and a close icon; tapping only forwards to
 * onClick.
 */
@Composable
internal fun QuickFilterPriceTileUi(item: QuickFilterTileViewState.PriceItem, onClick: () -> Unit) {
    val color = Color.White
    val backgroundColor = Color.Black

    val shape = RoundedCornerShape(16.dp)

    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(shape)
            .background(backgroundColor, shape)
            .clickable {
                onClick()
            }
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Minimum "0" and maximum Int.MAX_VALUE as a string are treated as no bound on that side.
        // Min "10" with max "2147483647" picks the min-only text, min "0" with max "50" the
        // max-only text, and both at those values give an empty label.
        val priceString = when {
            item.maxPrice != Int.MAX_VALUE.toString() && item.minPrice != "0" -> stringResource(R.string.product_list_quickfilter_price_minmax, item.minPrice, item.maxPrice)
            item.maxPrice != Int.MAX_VALUE.toString() -> stringResource(R.string.product_list_quickfilter_price_max, item.maxPrice)
            item.minPrice != "0" -> stringResource(R.string.product_list_quickfilter_price_min, item.minPrice)
            else -> ""
        }
        AktivGroteskText(
            text = priceString,
            color = color,
            fontSize = 12.sp,
        )
        Icon(
            painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(9.dp),
            tint = color,
        )
    }
}

@Composable
private fun GradientSpacer(width: Dp) {
    // Opaque white at the left fading to transparent at the right, matching the bar's white
    // background.
    val gradient = Brush.horizontalGradient(listOf(Color.White, Color.Transparent))
    Spacer(
        modifier = Modifier
            .width(width)
            .fillMaxHeight()
            .background(brush = gradient),
    )
}

@Composable
private fun QuickFilterPreview() {
    MafTheme {
    }
}

/**
 * With min "0" and max "0", only the max check passes, so the preview shows the max-only label
 * with "0".
 */
@Composable
private fun QuickFilterPriceTileUiPreview() {
    MafTheme {
        QuickFilterPriceTileUi(
            item = QuickFilterTileViewState.PriceItem("0", "0"),
            onClick = {},
        )
    }
}
