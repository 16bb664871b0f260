/*
 * Builds the rows of the product list's lazy grid from the screen state and the paging items. The
 * headers depend on whether the paging list has any items and on what the app bar state holds, so
 * an empty result shows no header at all. Each header gets its own fixed key, and the header
 * layout modifier widens it across the grid's side padding.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar.AlgoliaProductListAppBarBanner
import com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar.AlgoliaProductListAppBarBannerImage
import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.isNotEmptyContent
import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.quickfilters.AlgoliaProductListScreenQuickFilters
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Space above and below each grid row.
 */
internal val verticalRowPadding: Dp = 12.dp

/**
 * This key must differ from every other key in the grid, product items included, or the lazy grid
 * fails at runtime.
 */
private const val LAZY_VERTICAL_GRID_HEADER_QUICKFILTER_KEY = "LazyVerticalGridHeaderQuickfilterKey"

/**
 * Grid rows: the category image, the category banner and the quick filters as full-width headers
 * (only when there are items), then the paged items, then the footer while the next page appends.
 */
internal fun LazyGridScope.algoliaProductListScreenContentGridContent(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
    lazyPagingItems: LazyPagingItems<ProductListItem>
) {
    // With zero items no header is added, not even the image spacer, but the footer check below
    // still runs.
    if (lazyPagingItems.itemCount != 0) {
        val appbarContentState = screenState.appbarContentState
        // maxLineSpan makes the row take every column, whatever the grid's column count.
        item(key = LAZY_VERTICAL_GRID_HEADER_IMAGE_KEY, span = { GridItemSpan(maxLineSpan) }) {
            // Null, empty and whitespace-only URLs all go to the spacer branch.
            if (!appbarContentState.categoryBackgroundImageUrl.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .lazyVerticalGridHeaderLayout()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    AlgoliaProductListAppBarBannerImage(screenState = screenState)
                }
            } else {
                // When there is no image, this keeps a gap at the top as high as the toolbar.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MafTheme.dimensions.toolbarHeight),
                )
            }
        }
        // The banner shows when there is a description or an image. For example, description " "
        // with a null url gives no banner row, while description "" with a non-blank url still
        // gives one.
        if (appbarContentState.categoryDescription.isNotBlank() || !appbarContentState.categoryBackgroundImageUrl.isNullOrBlank()) {
            item(key = LAZY_VERTICAL_GRID_HEADER_CATEGORY_KEY, span = { GridItemSpan(maxLineSpan) }) {
                Box(
                    modifier = Modifier
                        .lazyVerticalGridHeaderLayout()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    AlgoliaProductListAppBarBanner(screenState)
                }
            }
        }
        // Quick filters also need isNotEmptyContent, on top of a non-zero item count.
        if (lazyPagingItems.isNotEmptyContent) {
            item(key = LAZY_VERTICAL_GRID_HEADER_QUICKFILTER_KEY, span = { GridItemSpan(maxLineSpan) }) {
                Box(
                    modifier = Modifier
                        .lazyVerticalGridHeaderLayout()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    AlgoliaProductListScreenQuickFilters(screenState, screenEvent)
                }
            }
        }
    }
    // Items are added whether or not headers were, so item positions shift by the number of
    // headers present, from 0 to 3.
    algoliaProductListScreenContentGridContentItems(lazyPagingItems, screenState, screenEvent)
    // Only the append state counts here: a first-page refresh or an append error adds no footer.
    if (lazyPagingItems.loadState.append is LoadState.Loading) {
        algoliaProductListScreenContentGridContentFooter()
    }
}

/**
 * Lets header rows stretch over the grid's 16dp horizontal content padding on each side.
 */
internal fun Modifier.lazyVerticalGridHeaderLayout(): Modifier = then(
    layout { measurable, constraints ->
        val horizontalPadding = 16.dp.roundToPx()
        // This widens maxWidth by both paddings. For example, at density 2.0, 16dp is 32px, so a
        // 1000px maxWidth becomes 1064px. A fillMaxWidth placed after this modifier then fills the
        // wider width.
        val placeable = measurable.measure(
            constraints.copy(maxWidth = constraints.maxWidth + horizontalPadding * 2)
        )
        // The reported width is above the incoming maxWidth, so Compose centres the content on the
        // allowed width. Placing at 0,0 therefore still overhangs by 16dp on each side.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
)
