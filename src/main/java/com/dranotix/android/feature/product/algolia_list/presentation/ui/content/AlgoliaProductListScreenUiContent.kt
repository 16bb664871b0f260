/*
 * Renders the paged product list screen. The paging flow from the screen state is collected into
 * LazyPagingItems, and everything sits inside a pull-to-refresh container. Inside it, loading and
 * error overlays react to the refresh load state, and the grid and top bar are drawn below them. A
 * pull first refreshes the paging items and then sends PaginationRefresh. One remembered
 * LazyGridState goes to both the grid and the top bar, so they share one scroll position.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid.AlgoliaProductListScreenContentGrid
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem

@Composable
fun AlgoliaProductListScreenUiContent(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit
) {
    // Collected outside the pull-refresh wrapper so the refresh callback and the content work on
    // the same LazyPagingItems instance.
    val lazyProducts = screenState.productTilesContentState.productSearchPageFlow
        .collectAsLazyPagingItems()

    AlgoliaProductListScreenUiContentPullRefresh(
        onRefresh = {
            lazyProducts.refresh()
            screenEvent(AlgoliaProductListScreenEvent.PaginationRefresh)
        },
        content = {
            AlgoliaProductListScreenUiPullRefreshContent(screenState, screenEvent, lazyProducts)
        }
    )
}

@Composable
private fun AlgoliaProductListScreenUiPullRefreshContent(
    state: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
    items: LazyPagingItems<ProductListItem>
) {
    // Load state handling
    val refresh = items.loadState.refresh
    // Both overlays get the raw refresh state and each decides for itself whether to draw
    // anything.
    AlgoliaProductListScreenUiContentLoading(refreshState = refresh)
    AlgoliaProductListScreenUiContentError(refreshState = refresh)

    // Grid state shared by the grid and the top bar with quick filters
    val rememberLazyGridState = rememberLazyGridState()

    // Content
    AlgoliaProductListScreenContentGrid(
        screenState = state,
        screenEvent = screenEvent,
        lazyGridState = rememberLazyGridState
    )
    // Declared after the grid, so inside the Box it is drawn on top of the grid.
    AlgoliaProductListScreenTopAppBarAndQuickFilters(
        screenState = state,
        screenEvent = screenEvent,
        lazyGridState = rememberLazyGridState,
        lazyPagingItems = items
    )
}

/**
 * True unless the refresh failed and no items are loaded. For example, Error with 0 items gives
 * false, Error with 5 items gives true, and Loading with 0 items gives true.
 */
val LazyPagingItems<*>.isNotEmptyContent: Boolean
    get() {
        val refreshState: LoadState = this.loadState.refresh
        return (refreshState !is LoadState.Error) || (this.itemCount != 0)
    }
