/*
 * Builds the product list screen by collecting the paged product flow once and stacking the grid,
 * the app bar with its quick filter, the pull-refresh indicator and the error view inside one
 * pull-to-refresh box. A pull refreshes the paging items and also sends PaginationRefresh to the
 * caller. The grid and the app bar share a single LazyGridState, so the top area can read the grid
 * layout to decide when to show the quick filter. The quick filter appears only once the refresh
 * has finished, and then either when the list is empty or when the header has scrolled away.
 */
package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.dranotix.android.common_presentation.extensions.px2dp
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * The upper structure of the product list screen.
 */
@Composable
@ExperimentalFoundationApi
@ExperimentalMaterialApi
fun ProductListScreenUiContent(
  screenState: ProductListScreenState,
  screenEvent: (ProductListScreenEvent) -> Unit
) {
  // These same paging items drive the loading indicator and the error view, and are passed to the
  // top bar.
  val items = screenState.productTilesContentState.productSearchPageFlow.collectAsLazyPagingItems()

  // refreshing is always false, so this indicator shows only during the pull gesture; loading
  // progress comes from DefaultProgressIndicator instead.
  val pullRefreshState = rememberPullRefreshState(
    refreshing = false,
    onRefresh = {
      items.refresh()
      screenEvent.invoke(ProductListScreenEvent.PaginationRefresh)
    },
  )
  // Box draws its children in order, so each later child (top bar, refresh indicator, error view)
  // is drawn over the grid.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .pullRefresh(pullRefreshState)
      .background(MafTheme.colors.background),
    contentAlignment = Alignment.TopCenter,
  ) {
    val refreshLoadState = items.loadState.refresh
    // Only a refresh in Loading shows the indicator; NotLoading and Error show nothing here.
    when (refreshLoadState) {
      is LoadState.Loading -> DefaultProgressIndicator(state = true)

      else -> {}
    }
    // The grid writes this state while scrolling and the top bar reads its layout, so both must
    // receive the same instance.
    val lazyGridState = rememberLazyGridState()
    ProductListScreenContentGrid(
      screenState = screenState,
      screenEvent = screenEvent,
      lazyGridState = lazyGridState,
    )

    ProductListScreenTopAppBarAndQuickFilter(
      screenState = screenState,
      screenEvent = screenEvent,
      lazyGridState = lazyGridState,
      lazyPagingItems = items,
    )

    PullRefreshIndicator(
      refreshing = false,
      state = pullRefreshState
    )
    ProductListScreenError(refreshState = refreshLoadState)
  }
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
private fun ProductListScreenTopAppBarAndQuickFilter(
  screenState: ProductListScreenState,
  screenEvent: (ProductListScreenEvent) -> Unit,
  lazyGridState: LazyGridState,
  lazyPagingItems: LazyPagingItems<ProductListItem>,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ProductListScreenAppBar(
      screenState = screenState,
      screenEvent = screenEvent,
      lazyGridState = lazyGridState,
      lazyPagingItems = lazyPagingItems
    )
    val visibleItemsInfo = lazyGridState.layoutInfo.visibleItemsInfo
    // Keyed on the visible item list, so the state is rebuilt whenever the grid reports a
    // different set of visible items.
    val isCategoryVisibleState = remember(key1 = visibleItemsInfo) {
      mutableStateOf(lazyGridState.layoutInfo.visibleItemsInfo)
    }
    val loadState = lazyPagingItems.loadState
    val isNotLoading = loadState.refresh is LoadState.NotLoading
    // While the refresh is loading or has failed, only the app bar is shown and the quick filter
    // is not.
    if (isNotLoading) {
      if (lazyPagingItems.itemCount > 0) {
        // Example: header offset 56dp with toolbarHeight 56dp gives 0dp, which counts as
        // invisible; the filter then shows if at least two items are visible.
        if (
          isCategoryVisibleState.value.isCategoryBannerInvisible &&
          isCategoryVisibleState.value.size >= 2
        ) {
          ProductListScreenQuickFilter(screenState = screenState, screenEvent = screenEvent)
        }
      } else {
        // With no items loaded, the quick filter is shown without checking the scroll position.
        ProductListScreenQuickFilter(screenState = screenState, screenEvent = screenEvent)
      }
    }
  }
}

/**
 * True when the quick filter header is not among the visible items or has scrolled up to or under the toolbar.
 */
@ExperimentalFoundationApi
val List<LazyGridItemInfo>.isCategoryBannerInvisible: Boolean
  @Composable
  get() {
    // Null when no visible item has the header key, which means the header has scrolled out of the
    // layout.
    val categoryContextHeightInDp = this
      .find { it.key == "LazyVerticalGridHeaderQuickfilterKey" }
      ?.offset?.y?.px2dp
    return categoryContextHeightInDp == null ||
      (categoryContextHeightInDp - MafTheme.dimensions.toolbarHeight) <= 0.dp
  }

/**
 * False only when the refresh failed and no items are loaded; for example, Error with 5 items
 * still gives true.
 */
@ExperimentalFoundationApi
private val LazyPagingItems<*>.isNotEmptyContent: Boolean
  get() = loadState.refresh !is LoadState.Error || this.itemCount != 0
