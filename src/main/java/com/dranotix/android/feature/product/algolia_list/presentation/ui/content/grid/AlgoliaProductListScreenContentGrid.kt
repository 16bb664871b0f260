/*
 * Renders the product search results as a two-column lazy vertical grid. The paging flow held in
 * screen state is collected once here into LazyPagingItems. Those items, the state and the event
 * callback are then handed to the content builder that fills the grid scope. The caller supplies
 * the LazyGridState, so it owns the scroll position and can read or drive it.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.library.compose.theme.MafTheme

const val LAZY_VERTICAL_GRID_HEADER_CATEGORY_KEY = "LazyVerticalGridHeaderCategoryKey"
const val LAZY_VERTICAL_GRID_HEADER_IMAGE_KEY = "LazyVerticalGridHeaderImageKey"

@Composable
fun AlgoliaProductListScreenContentGrid(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
    lazyGridState: LazyGridState
) {
    // Collecting above the grid means every section built inside it shares the same
    // LazyPagingItems instance rather than collecting the flow again.
    val lazyPagingItems = screenState
        .productTilesContentState
        .productSearchPageFlow
        .collectAsLazyPagingItems()

    // The modifier padding shrinks the viewport itself by the bottom bar height. By contrast,
    // contentPadding insets the scrolling content, so the 16dp sides and 4dp bottom scroll with
    // the items. With 16dp spacing between them, each column gets (width − 48dp) / 2; for example,
    // a 360dp-wide grid gives 156dp columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = MafTheme.dimensions.bottomBarHeight),
        state = lazyGridState,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 4.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        content = {
            algoliaProductListScreenContentGridContent(
                screenState = screenState,
                screenEvent = screenEvent,
                lazyPagingItems = lazyPagingItems
            )
        }
    )
}
