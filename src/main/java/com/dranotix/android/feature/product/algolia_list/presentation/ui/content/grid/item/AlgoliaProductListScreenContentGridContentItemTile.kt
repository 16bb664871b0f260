/*
 * Renders one product tile cell of the paged grid by wrapping AlgoliaProductListProductTile in a
 * Box. The Box's vertical padding depends on the tile's position and on whether the first paged
 * item is a banner, and the screen state and event callback pass straight through to the tile.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid.verticalRowPadding
import com.dranotix.android.feature.product.algolia_list.presentation.ui.tile.AlgoliaProductListProductTile
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem

@Composable
internal fun AlgoliaProductListScreenContentGridContentItemTile(
    position: Int,
    item: ProductListItem.Tile,
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
    lazyPagingItems: LazyPagingItems<ProductListItem>
) {

    // Tiles in the first row get no top padding unless the list starts with a banner
    val top = when {
        // Positions 0 and 1 both count as the first row here. For example, position 1 after a
        // banner at index 0 gets verticalRowPadding, while position 1 after a tile gets 0.dp.
        position <= 1 -> {
            when (lazyPagingItems[0]) {
                is ProductListItem.Banner -> verticalRowPadding
                else -> 0.dp
            }
        }

        else -> {
            verticalRowPadding
        }
    }

    // Bottom padding is always applied, so rows after the first are separated by
    // verticalRowPadding twice: the upper tile's bottom plus the lower tile's top.
    Box(
        modifier = Modifier.padding(
            start = 0.dp,
            top = top,
            end = 0.dp,
            bottom = verticalRowPadding
        ),
        contentAlignment = Alignment.TopStart
    ) {
        AlgoliaProductListProductTile(
            screenState = screenState,
            viewState = item.tile,
            screenEvent = screenEvent
        )
    }
}
