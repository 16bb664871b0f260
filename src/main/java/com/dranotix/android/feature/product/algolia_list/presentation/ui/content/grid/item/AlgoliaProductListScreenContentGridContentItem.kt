/*
 * Draws one cell of the paged product grid by looking up the item at the given index and handing
 * it to the banner or tile composable. The screen state and event callback pass through unchanged,
 * and the tile also gets the paging items.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid.item

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem

@Composable
fun AlgoliaProductListScreenContentGridContentItem(
    index: Int,
    lazyPagingItems: LazyPagingItems<ProductListItem>,
    screenState: AlgoliaProductListScreenState,
    screenEvent: (event: AlgoliaProductListScreenEvent) -> Unit
) {
    // Indexing with get, rather than peek, tells Paging that this position was accessed, which can
    // trigger loading further pages. It yields null for a placeholder.
    when (val item = lazyPagingItems[index]) {
        is ProductListItem.Banner -> {
            AlgoliaProductListScreenContentGridContentItemBanner(
                position = index,
                banner = item.banner,
                screenEvent = screenEvent
            )
        }

        is ProductListItem.Tile -> {
            AlgoliaProductListScreenContentGridContentItemTile(
                index,
                item,
                screenState,
                screenEvent,
                lazyPagingItems
            )
        }

        // A placeholder that has not loaded yet renders nothing until Paging fills it in.
        null -> {}
    }
}
