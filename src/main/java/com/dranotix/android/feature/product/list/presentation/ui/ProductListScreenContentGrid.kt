/*
 * Renders a product list as a two-column lazy grid fed by a paging flow, with optional full-width
 * header rows above the products and a loading footer while further pages append. The entry
 * composable collects the paging flow, adds image, category and quick-filter headers only once the
 * paged list holds items, then adds one grid cell per paged entry. Banners take the whole row and
 * tiles take one column, and both get vertical padding chosen by index so the first row sits
 * flush. Header and banner rows share a layout modifier that widens them past the grid's 16 dp
 * side padding.
 */
package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.views.banners.BannerFactory
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.isNotEmptyContent
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.feature.product.list.presentation.ui.app_bar.ProductListAppBarBannerImage
import com.dranotix.android.feature.product.list.presentation.ui.app_bar.ProductListAppBarBanner
import com.dranotix.android.feature.product.list.presentation.ui.tile.ProductListProductTile
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.banners.edits.EditsBannerDimensions
import com.dranotix.android.library.banners.edits.LocalEditsBannerDimensions
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun ProductListScreenContentGrid(
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit,
    lazyGridState: LazyGridState
) {

    // The grid below reads item counts, items and load state from this collected paging view.
    // Before the first page arrives itemCount is 0.
    val lazyPagingItems = screenState
        .productTilesContentState
        .productSearchPageFlow
        .collectAsLazyPagingItems()

    // Horizontal gaps come from spacedBy, but there is no vertical arrangement, so the space
    // between rows comes only from the per-item padding in BannerItem and ProductItem.
    LazyVerticalGrid(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = MafTheme.dimensions.bottomBarHeight),
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 4.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        state = lazyGridState
    ) {
        // The headers are added only while at least one paged entry is loaded. An empty or
        // still-loading list shows no headers at all.
        if (lazyPagingItems.itemCount != 0) {
            imageHeader(screenState)
            val appbarContentState = screenState.appbarContentState
            // The category header appears when there is a non-blank description or a non-blank
            // background image URL; either one is enough.
            val showCategoryHeader =
                appbarContentState.categoryDescription.isNotBlank() || !appbarContentState.categoryBackgroundImageUrl.isNullOrBlank()
            if (showCategoryHeader) {
                categoryHeader(screenState)
            }
            if (lazyPagingItems.isNotEmptyContent) {
                quickfilterHeader(screenState, screenEvent)
            }
        }
        items(lazyPagingItems, screenState, screenEvent)
        // Only an append load shows the footer. A refresh that is still loading does not.
        if (lazyPagingItems.loadState.append is LoadState.Loading) {
            footerLoading()
        }
    }
}


private fun LazyGridScope.imageHeader(
    screenState: ProductListScreenState,
) {
    // The fixed key keeps this header's identity stable as paged entries shift below it, and
    // maxLineSpan makes it fill both columns.
    item(key = LAZY_VERTICAL_GRID_HEADER_IMAGE_KEY, span = { GridItemSpan(maxLineSpan) }) {
        if (!screenState.appbarContentState.categoryBackgroundImageUrl.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .lazyVerticalGridHeaderLayout()
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                ProductListAppBarBannerImage(
                    screenState = screenState,
                )
            }
        } else {
            // With no background image, a toolbar-height spacer takes the header's place, so the
            // rows below still start the same gap down.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MafTheme.dimensions.toolbarHeight),
            )
        }
    }
}

private fun LazyGridScope.categoryHeader(screenState: ProductListScreenState) {
    item(key = LAZY_VERTICAL_GRID_HEADER_CATEGORY_KEY, span = { GridItemSpan(maxLineSpan) }) {
        Box(
            modifier = Modifier
                .lazyVerticalGridHeaderLayout()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            ProductListAppBarBanner(screenState)
        }
    }
}

private fun LazyGridScope.quickfilterHeader(
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit,
) {
    item(key = LAZY_VERTICAL_GRID_HEADER_QUICKFILTER_KEY, span = { GridItemSpan(maxLineSpan) }) {
        Box(
            modifier = Modifier
                .lazyVerticalGridHeaderLayout()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            ProductListScreenQuickFilter(screenState, screenEvent)
        }
    }
}

/**
 * This private overload takes a LazyPagingItems. The call inside resolves to the library's
 * count-based items, because its arguments match only that signature.
 */
private fun LazyGridScope.items(
    lazyPagingItems: LazyPagingItems<ProductListItem>,
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit
) {
    // No key is given, so the paged entries are identified by position. A null placeholder gets a
    // span of 1 until its entry loads.
    items(
        count = lazyPagingItems.itemCount,
        span = {
            GridItemSpan(if (lazyPagingItems[it] is ProductListItem.Banner) maxLineSpan else 1)
        }
    ) { index ->
        when (val item = lazyPagingItems[index]) {
            // Placeholders and any other ListItem subtype render nothing but still take up a grid
            // cell.
            null -> {}
            is ProductListItem.Banner -> {
                BannerItem(index, item.banner, screenEvent)
            }

            is ProductListItem.Tile -> {
                ProductItem(index, item, screenState, screenEvent, lazyPagingItems)
            }

            else -> {}
        }
    }
}

private fun LazyGridScope.footerLoading() {
    item(key = LAZY_VERTICAL_GRID_FOOTER_KEY, span = { GridItemSpan(maxLineSpan) }) {
        ProductListFooterLoading()
    }
}

// Lets header rows stretch over the grid's horizontal content padding.
private fun Modifier.lazyVerticalGridHeaderLayout(): Modifier = then(
    layout { measurable, constraints ->
        val horizontalPadding = 16.dp.roundToPx()
        // Measuring with maxWidth raised by twice the padding lets the row grow past the cell. For
        // example, a 360 px cell at 16 dp = 32 px is measured at up to 424 px. Because the
        // reported width then exceeds the constraint, Compose centres the row, so it reaches 32 px
        // past each edge.
        val placeable = measurable.measure(
            constraints.copy(maxWidth = constraints.maxWidth + horizontalPadding * 2)
        )
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
)

/**
 * These four keys are distinct from one another, and they are the only explicit keys in the grid,
 * since the paged entries carry none.
 */
const val LAZY_VERTICAL_GRID_HEADER_IMAGE_KEY = "LazyVerticalGridHeaderImageKey"
const val LAZY_VERTICAL_GRID_HEADER_CATEGORY_KEY = "LazyVerticalGridHeaderCategoryKey"
const val LAZY_VERTICAL_GRID_HEADER_QUICKFILTER_KEY = "LazyVerticalGridHeaderQuickfilterKey"
const val LAZY_VERTICAL_GRID_FOOTER_KEY = "LazyVerticalGridFooterKey"

@Composable
private fun BannerItem(
    index: Int,
    entity: BannerUiEntity,
    screenEvent: (ProductListScreenEvent) -> Unit
) {
    // A banner at index 0 gets no top padding. Any later banner gets 12 dp above, and every banner
    // gets 12 dp below.
    Box(
        modifier = Modifier
            .lazyVerticalGridHeaderLayout()
            .padding(
                start = 0.dp,
                top = if (index > 0) VerticalRowPadding else 0.dp,
                end = 0.dp,
                bottom = VerticalRowPadding
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // For this banner's subtree only, LocalEditsBannerDimensions is overridden with a 0.dp
        // value.
        CompositionLocalProvider(
            LocalEditsBannerDimensions provides EditsBannerDimensions(0.dp)
        ) {
            // Keyed on screenEvent, so the banner receives the same lambda across recompositions
            // until the handler changes. Banner events reach the screen wrapped in OnBannerEvent.
            val onClick = remember(screenEvent) {
                { event: BannersScreenEvent -> screenEvent(ProductListScreenEvent.OnBannerEvent(event)) }
            }
            BannerFactory(entity, onClick)
        }
    }
}

@Composable
private fun ProductItem(
    index: Int,
    item: ProductListItem.Tile,
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit,
    lazyPagingItems: LazyPagingItems<ProductListItem>
) {
    // With no leading banner, indexes 0 and 1 form the first grid row and so get no top padding.
    // If entry 0 is a banner, the tiles at 1 and 2 follow it, and both get the padding because of
    // the banner check or index > 1. Reading entry 0 is in range here, because this composable
    // only runs while itemCount is at least 1.
    val topPadding =
        if (index > 1 || lazyPagingItems[0] is ProductListItem.Banner) VerticalRowPadding else 0.dp
    Box(
        modifier = Modifier.padding(
            start = 0.dp,
            top = topPadding,
            end = 0.dp,
            bottom = VerticalRowPadding
        ),
        contentAlignment = Alignment.TopStart
    ) {
        ProductListProductTile(
            screenState = screenState,
            viewState = item.tile,
            screenEvent = screenEvent
        )
    }
}

/**
 * It is applied both above and below, so two consecutive tile rows end up 24 dp apart (12 below
 * one plus 12 above the next).
 */
private val VerticalRowPadding = 12.dp
