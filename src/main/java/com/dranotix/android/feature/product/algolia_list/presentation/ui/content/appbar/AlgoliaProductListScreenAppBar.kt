/*
 * Draws the product list's top app bar, fading a background layer in behind it once the grid's
 * header image has scrolled up under the toolbar. It reads the grid's visible items on each
 * composition to find the header and measure where its bottom edge sits. From that it decides
 * whether to show the background. The title, back and cart slots get the screen state, event
 * callback, grid state and paging items unchanged. A bottom divider is drawn only after the
 * refresh load has finished.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.appbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dranotix.android.common_presentation.extensions.px2dp
import com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar.AlgoliaProductListAppBarBackIcon
import com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar.AlgoliaProductListAppBarCartIcon
import com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar.AlgoliaProductListAppBarTitle
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.library.compose.foundation.appbar.MafTopAppBar
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * With fewer visible grid items than this, for example only the header, the background stays
 * hidden whatever the header offset.
 */
private const val LAZY_VERTICAL_GRID_MIN_VISIBLE_ITEMS_COUNT = 2

@Composable
internal fun AlgoliaProductListScreenAppBar(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
    lazyGridState: LazyGridState,
    lazyPagingItems: LazyPagingItems<ProductListItem>,
) {
    // Keyed on the visible items list, so the state is rebuilt on each layout change, and reading
    // layoutInfo here recomposes the bar as the grid scrolls.
    val visibleItems by remember(lazyGridState.layoutInfo.visibleItemsInfo) { mutableStateOf(lazyGridState.layoutInfo.visibleItemsInfo) }
    // Matches by this literal key, which must equal the key the grid gives its header item; null
    // once the header has left the viewport.
    val lazyGridHeader = visibleItems.firstOrNull { it.key == "LazyVerticalGridHeaderImageKey" }
    // Bottom edge in pixels is offset plus height, e.g. -100 + 400 = 300, then converted to dp; a
    // null header leaves this null, which counts as scrolled past.
    val bottomOfHeaderOffset = lazyGridHeader?.let { it.offset.y + it.size.height }?.px2dp
    // The divider is shown once the header has scrolled up behind the toolbar (or is no longer visible)
    val shouldShowAnimatedDivider = visibleItems.size >= LAZY_VERTICAL_GRID_MIN_VISIBLE_ITEMS_COUNT && !(bottomOfHeaderOffset?.let { it > MafTheme.dimensions.toolbarHeight } ?: false)

    // Bottom alignment pins the divider to the toolbar's lower edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(MafTheme.dimensions.toolbarHeight),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Declared before the app bar, so this layer is drawn beneath it.
        AnimatedVisibility(
            visible = shouldShowAnimatedDivider,
            enter = fadeIn(initialAlpha = 0f),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MafTheme.colors.background)
            )
        }

        MafTopAppBar(
            modifier = Modifier.fillMaxSize(),
            title = { AlgoliaProductListAppBarTitle(screenState = screenState, lazyGridState = lazyGridState, lazyPagingItems = lazyPagingItems) },
            navigationIcon = { AlgoliaProductListAppBarBackIcon(screenEvent) },
            actions = { AlgoliaProductListAppBarCartIcon(screenState, screenEvent) }
        )

        // While refresh is loading or has failed, no divider is drawn.
        if (lazyPagingItems.loadState.refresh as? LoadState.NotLoading != null) {
            when {
                // With items, the divider follows the background; with zero items it is always
                // shown.
                lazyPagingItems.itemCount > 0 -> when (shouldShowAnimatedDivider) {
                    true -> Divider(modifier = Modifier.fillMaxWidth(), color = MafTheme.colors.divider)
                    else -> {}
                }
                else -> Divider(modifier = Modifier.fillMaxWidth(), color = MafTheme.colors.divider)
            }
        }
    }
}
