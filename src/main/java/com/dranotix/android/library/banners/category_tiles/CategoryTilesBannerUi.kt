/*
 * Renders a category banner: a full-size column in the state's background color, a centered header
 * and, when categories exist, a two-column grid of tiles that reports taps by list index. The grid
 * cannot scroll, so its height is bounded in advance from the row count and per-tile height bounds
 * worked out by the private helper at the end.
 */
package com.dranotix.android.library.banners.category_tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.banners.category_carousel.CategoryTileViewState
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

private const val COLUMNS_COUNT = 2

val CategoryImageSize = 171.dp
val CategoryImageTitleSpacer = 12.dp
private val CategoryTileTitleHeight = 15.dp

private val CategoryHorizontalTilesPadding = 24.dp
private val CategoryVerticalTilesPadding = 16.dp

/**
 * Tile height with a single title line: 171 + 12 + 15 = 198dp.
 */
private val MinCategoryTileHeight = CategoryImageSize.plus(CategoryImageTitleSpacer).plus(CategoryTileTitleHeight)
/**
 * Leaves room for one extra title line: 198 + 15 = 213dp.
 */
private val MaxCategoryTileHeight = MinCategoryTileHeight.plus(CategoryTileTitleHeight)

@Composable
fun CategoryTilesBannerUi(
    state: CategoryTilesBannerViewState,
    onCategoryClick: (Int) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(Color(state.backgroundColor))
        .padding(vertical = CategoryHorizontalTilesPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    BoldAktivGroteskText(
        text = state.headerTitleText,
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(CategoryVerticalTilesPadding))
    // Skipping the grid for an empty list also keeps the height helper from seeing zero rows,
    // where it would return -24dp.
    if (state.categories.isNotEmpty()) {
        CategoryTilesBannerContent(state = state, onCategoryClick = onCategoryClick)
    }
}

@Composable
fun CategoryTilesBannerContent(
    state: CategoryTilesBannerViewState,
    onCategoryClick: (Int) -> Unit,
) {
    val categories = state.categories
    // The height depends only on the count, so keying on size is enough; new contents of the same
    // size reuse the cached value.
    val minCategoryTileHeight = remember(categories.size) {
        calculateCategoryTileHeight(categories = categories, categoryTileHeight = MinCategoryTileHeight)
    }
    val maxCategoryTileHeight = remember(categories.size) {
        calculateCategoryTileHeight(categories = categories, categoryTileHeight = MaxCategoryTileHeight)
    }
    // With scrolling off, the min/max bounds must fit every row; the 24dp row spacing set here
    // must match the spacing the helper adds between rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(COLUMNS_COUNT),
        modifier = Modifier.heightIn(min = minCategoryTileHeight, max = maxCategoryTileHeight),
        contentPadding = PaddingValues(horizontal = CategoryVerticalTilesPadding),
        verticalArrangement = Arrangement.spacedBy(CategoryHorizontalTilesPadding),
        horizontalArrangement = Arrangement.spacedBy(CategoryVerticalTilesPadding),
        userScrollEnabled = false,
    ) {
        // The callback gets the tile's position in categories, not an id.
        itemsIndexed(items = categories) { index, item ->
            GridCategoryTileUi(state = item, onClick = { onCategoryClick.invoke(index) })
        }
    }
}

// Grid height: tile height for every row plus the spacing between rows.
private fun calculateCategoryTileHeight(
    categories: List<CategoryTileViewState>,
    categoryTileHeight: Dp,
): Dp {
    // Rounds the row count up: 3 categories give 1 + 1 = 2 rows, so the minimum is 198*2 + 24 =
    // 420dp and the maximum 213*2 + 24 = 450dp.
    var rows = categories.size.div(COLUMNS_COUNT)
    if (categories.size.mod(COLUMNS_COUNT) != 0) rows++
    return categoryTileHeight.times(rows).plus(CategoryHorizontalTilesPadding.times(rows.dec()))
}
