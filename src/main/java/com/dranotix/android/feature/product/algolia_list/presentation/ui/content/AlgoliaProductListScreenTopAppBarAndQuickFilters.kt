/*
 * Stacks the product list's app bar above a quick filter row, and decides from the paging refresh
 * state and the grid's current layout whether that row should appear. The app bar gets the same
 * state, event callback, grid state and paging items. The private extension below looks up the
 * grid item with the quick filter header key and checks where it sits against the toolbar height.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.dranotix.android.common_presentation.extensions.px2dp
import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.appbar.AlgoliaProductListScreenAppBar
import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.quickfilters.AlgoliaProductListScreenQuickFilters
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun AlgoliaProductListScreenTopAppBarAndQuickFilters(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
    lazyGridState: LazyGridState,
    lazyPagingItems: LazyPagingItems<ProductListItem>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AlgoliaProductListScreenAppBar(screenState, screenEvent, lazyGridState, lazyPagingItems)

        // Once loading is done, the quick filters are shown when there are no products,
        // or when the quick filter header has scrolled under the toolbar and at least
        // two grid items are visible
        val visibleItems =
            lazyGridState.layoutInfo.visibleItemsInfo
        // Reading layoutInfo here makes the composable recompose as the grid scrolls, and keying
        // remember on the new list rebuilds the state each time, so it always holds the current
        // visible items.
        val visibleItemsState = remember (visibleItems) { mutableStateOf(lazyGridState.layoutInfo.visibleItemsInfo) }
        // While the first page is loading or has failed, the refresh state is Loading or Error,
        // and no quick filters are drawn.
        val hasRequiredProducts = lazyPagingItems.loadState.refresh is LoadState.NotLoading
        if (hasRequiredProducts) {
            if (lazyPagingItems.itemCount > 0) {
                // The header being scrolled away or missing counts as invisible, so a grid with
                // only one visible item still hides the filters.
                if (visibleItemsState.value.isCategoryBannerInvisible() && visibleItemsState.value.size >= 2) {
                    AlgoliaProductListScreenQuickFilters(screenState, screenEvent)
                }
            } else {
                AlgoliaProductListScreenQuickFilters(screenState, screenEvent)
            }
        }
    }
}

@Composable
private fun List<LazyGridItemInfo>.isCategoryBannerInvisible(): Boolean {
    val offset =
        find { it.key == "LazyVerticalGridHeaderQuickfilterKey" }?.offset?.y?.px2dp
    // A null offset means the header is not among the visible items, for example once it has
    // scrolled off. If the header's top were at 40dp and toolbarHeight were 56dp, 40 - 56 = -16dp,
    // which is <= 0, so the header counts as under the toolbar.
    return offset == null || offset - MafTheme.dimensions.toolbarHeight <= 0.dp
}
