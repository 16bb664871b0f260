/*
 * Emits one grid cell per paging slot. Each cell's width is sized by the item's type, and drawing
 * is delegated to the per-item composable, which receives the index rather than the item.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.compose.LazyPagingItems
import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid.item.AlgoliaProductListScreenContentGridContentItem
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem

fun LazyGridScope.algoliaProductListScreenContentGridContentItems(
    lazyPagingItems: LazyPagingItems<ProductListItem>,
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit
) {
    // The span lambda reads lazyPagingItems[index], and in Paging Compose that access can also
    // trigger loading further pages. A Banner takes maxLineSpan, while any other item or a null
    // placeholder takes one column. For example, with [tile, banner, tile] the first tile sits
    // alone in row one, the banner fills row two and the last tile starts row three.
    items(
        count = lazyPagingItems.itemCount,
        span = { index ->
            GridItemSpan(
                when (lazyPagingItems[index]) {
                    is ProductListItem.Banner -> maxLineSpan
                    else -> 1
                }
            )
        },
        itemContent = { index ->
            AlgoliaProductListScreenContentGridContentItem(
                index = index,
                lazyPagingItems = lazyPagingItems,
                screenState = screenState,
                screenEvent = screenEvent
            )
        }
    )
}
