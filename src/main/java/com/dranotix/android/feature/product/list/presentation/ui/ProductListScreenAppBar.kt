/*
 * Draws the product list's top bar. A box of toolbar height holds a fading divider at its bottom
 * edge, the shared top app bar with title, back and cart slots, and a second divider chosen by the
 * paging refresh state. Whether a divider shows is worked out from the grid's visible items on
 * each composition, using the header image item's position. The title gets the grid state and
 * paging items, and the back and cart icons get the event callback.
 */
package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.feature.product.list.presentation.ui.app_bar.ProductListAppBarBackIcon
import com.dranotix.android.feature.product.list.presentation.ui.app_bar.ProductListAppBarCartIcon
import com.dranotix.android.feature.product.list.presentation.ui.app_bar.ProductListAppBarTitle
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.foundation.appbar.MafTopAppBar
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Minimum number of visible grid items before the divider may show; with only one item visible it
 * stays hidden.
 */
private const val LAZY_VERTICAL_GRID_MIN_VISIBLE_ITEMS_COUNT = 2

@Composable
fun ProductListScreenAppBar(
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit,
    lazyGridState: LazyGridState,
    lazyPagingItems: LazyPagingItems<ProductListItem>
) {
    // Keyed on the visible items list, so a new list from the layout info replaces the remembered
    // value on the next composition.
    val visibleItemsInfo by remember(lazyGridState.layoutInfo.visibleItemsInfo) {
        mutableStateOf(lazyGridState.layoutInfo.visibleItemsInfo)
    }

    val headerVisibleItem = visibleItemsInfo
        .firstOrNull { it.key == "LazyVerticalGridHeaderImageKey" }

    // Bottom edge of the header item in pixels, measured from the viewport start. For example, a
    // height of 600 with a y offset of -400 gives 200. It is null when the header is scrolled out
    // of view, and that alone does not hide the divider.
    val headerVisibleItemHeight = headerVisibleItem?.let { it.size.height + it.offset.y }
    // Converted to dp so it can be compared with the toolbar height in dp.
    val headerVisibleItemHeightInDp = headerVisibleItemHeight?.px2dp

    // The divider shows once the header image no longer extends below the toolbar
    val showBottomAppBarDivider =
        visibleItemsInfo.size >= LAZY_VERTICAL_GRID_MIN_VISIBLE_ITEMS_COUNT &&
                !(headerVisibleItemHeightInDp != null &&
                        headerVisibleItemHeightInDp > MafTheme.dimensions.toolbarHeight)

    // Bottom-centre alignment puts both dividers along the bottom edge of the toolbar area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(MafTheme.dimensions.toolbarHeight),
        contentAlignment = Alignment.BottomCenter
    ) {
        AnimatedVisibility(
            visible = showBottomAppBarDivider,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MafTheme.colors.divider
                )
            }
        )

        MafTopAppBar(
            modifier = Modifier.fillMaxSize(),
            title = { ProductListAppBarTitle(screenState, lazyGridState, lazyPagingItems) },
            navigationIcon = { ProductListAppBarBackIcon(screenEvent) },
            actions = { ProductListAppBarCartIcon(screenState, screenEvent) }
        )

        // This static divider is extra to the animated one. It is drawn only once a refresh has
        // settled: for a non-empty list it follows the same rule, while an empty list always gets
        // one. During loading or after an error, no static divider is drawn.
        when (lazyPagingItems.loadState.refresh) {
            is LoadState.NotLoading -> {
                when {
                    lazyPagingItems.itemCount > 0 -> {
                        if (showBottomAppBarDivider) {
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = MafTheme.colors.divider
                            )
                        }
                    }
                    else -> {
                        // An empty result always gets the divider, whatever the scroll state.
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = MafTheme.colors.divider
                        )
                    }
                }
            }
            is LoadState.Loading, is LoadState.Error -> {}
        }
    }
}
