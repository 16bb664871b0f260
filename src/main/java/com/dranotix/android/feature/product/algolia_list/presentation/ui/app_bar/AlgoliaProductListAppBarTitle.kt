/*
 * Shows the product-list app-bar title: either the category name or a "results for" string built
 * from the search query, with an optional item-count line under it. The title shows only once the
 * paging refresh is NotLoading. With results, it also waits until the stored visible-items
 * snapshot passes the category-banner check and holds at least two items; with zero results it
 * shows right away. While the refresh is loading or has failed, the column stays empty.
 * LazyGridState layout info is read during composition, so each layout change can recompose the
 * title.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.feature.product.list.presentation.ui.isCategoryBannerInvisible
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

@Composable
fun AlgoliaProductListAppBarTitle(
    screenState: AlgoliaProductListScreenState,
    lazyGridState: LazyGridState,
    lazyPagingItems: LazyPagingItems<ProductListItem>
) {
    // The two padding calls add together, so the text gets the full width minus 128.dp
    // horizontally and 19.dp vertically.
    val modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(top = 9.dp, bottom = 10.dp)
        .padding(horizontal = 64.dp)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Snapshot of the visible grid items, recreated whenever the visible items change.
        val visibleItemsInfo = lazyGridState.layoutInfo.visibleItemsInfo
        // The state is keyed on the visible items list, so it is rebuilt each time that list
        // changes and always holds the current snapshot.
        val scrollPositionStore = remember(visibleItemsInfo) {
            mutableStateOf(lazyGridState.layoutInfo.visibleItemsInfo)
        }
        // Only a finished refresh shows anything. For LoadState.Loading and LoadState.Error the
        // Column renders empty, so the title disappears during a reload.
        when (lazyPagingItems.loadState.refresh) {
            is LoadState.NotLoading -> {
                if (lazyPagingItems.itemCount > 0) {
                    // Both checks run on the same snapshot. Example: if the banner check passes
                    // but only one grid item is visible, size is 1, and the title stays hidden.
                    val shouldShowText = scrollPositionStore.value.isCategoryBannerInvisible && scrollPositionStore.value.size >= 2
                    if (shouldShowText) {
                        AlgoliaProductListAppBarTitleContent(screenState)
                    }
                } else {
                    // With zero items the scroll checks are skipped, so an empty result still gets
                    // a title.
                    AlgoliaProductListAppBarTitleContent(screenState)
                }
            }
            else -> Unit
        }
    }
}

@Composable
private fun AlgoliaProductListAppBarTitleContent(screenState: AlgoliaProductListScreenState) {
    val appBarInitialCategoryName = screenState.appbarContentState.categoryName
    val newCategoryName = screenState.appbarContentState.query.trim()
    // Example: categoryName "Shoes" with query " shoes " trims to "shoes", which matches ignoring
    // case, so "Shoes" is shown. A blank query also shows "Shoes". A query of "red" gives null, so
    // the "results for" string is formatted with "red".
    val showCategoryName = if (appBarInitialCategoryName.equals(newCategoryName, ignoreCase = true) || newCategoryName.isBlank()) {
        appBarInitialCategoryName
    } else {
        null
    }
    MediumAktivGroteskText(
        text = showCategoryName
            ?: stringResource(id = R.string.product_list_appbar_category_results_for_text, newCategoryName),
        fontSize = 16.sp,
        lineHeight = 20.48.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // The count line and its 2.dp spacer appear only for a positive count. A count of zero or less
    // hides both, and the title alone is shown.
    if (screenState.appbarContentState.categoryItemsCount > 0) {
        Spacer(modifier = Modifier.size(2.dp))
        AktivGroteskText(
            text = stringResource(R.string.product_list_appbar_category_items_text, screenState.appbarContentState.categoryItemsCount),
            color = ultraDarkGrayColor,
            fontSize = 12.sp,
            lineHeight = 15.sp,
            textAlign = TextAlign.Center
        )
    }
}
