/*
 * Renders a category carousel banner as a vertical column: a header, a 16dp gap, then a
 * horizontally scrolling row with one tile per category. Tile clicks report the tile's position in
 * the category list, and header action clicks go to a separate callback.
 */
package com.dranotix.android.library.banners.category_carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.banners.header.BannerHeaderUi
import com.dranotix.android.library.banners.header.BannerHeaderViewState

@Composable
fun CategoryCarouselUi(
    state: CategoryCarouselBannerViewState,
    onCategoryClick: (Int) -> Unit,
    onHeaderSupportClick: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(vertical = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    CategoryCarouselHeader(
        state.headerState,
        onHeaderSupportClick
    )
    Spacer(modifier = Modifier.height(16.dp))
    CategoryCarouselContent(state, onCategoryClick)
}

/**
 * The horizontal padding comes from this Box because the header has no content padding of its own;
 * the nullable header state is passed to BannerHeaderUi unchanged.
 */
@Composable
private fun CategoryCarouselHeader(
    state: BannerHeaderViewState?,
    onActionClick: () -> Unit
) = Box(
    modifier = Modifier.padding(horizontal = 16.dp),
    contentAlignment = Alignment.TopStart
) {
    BannerHeaderUi(
        state = state,
        onActionClick = onActionClick
    )
}

@Composable
fun CategoryCarouselContent(
    state: CategoryCarouselBannerViewState,
    onCategoryClick: (Int) -> Unit
) = LazyRow(
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(horizontal = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(16.dp)
) {
    // The callback gets the index into state.categories, not the item, so the third tile reports 2
    // and the caller must look it up in that same list.
    itemsIndexed(state.categories) { index, item ->
        CategoryTileUi(state = item) {
            onCategoryClick(index)
        }
    }
}
