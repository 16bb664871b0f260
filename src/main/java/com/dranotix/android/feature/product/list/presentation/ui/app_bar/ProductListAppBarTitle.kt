/*
 * Shows the product list app bar title, which is the category name plus an optional item count
 * line, and only once the paging refresh has finished. The public composable reads the grid's
 * visible items and the paging load state to decide whether to draw the title. The private one
 * renders it from the screen state's app bar content. While a refresh is loading or has failed,
 * the column stays empty, so the bar shows no title.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.dranotix.android.feature.product.list.presentation.ui.app_bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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

import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.feature.product.list.presentation.ui.isCategoryBannerInvisible
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

@Composable
fun ProductListAppBarTitle(
    screenState: ProductListScreenState,
    lazyGridState: LazyGridState,
    lazyPagingItems: LazyPagingItems<ProductListItem>
) {
    // The two padding modifiers add up, giving 9dp top, 10dp bottom and 64dp on each side around
    // the centred text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 9.dp, end = 0.dp, bottom = 10.dp)
            .padding(horizontal = 64.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on the visible items list, so a fresh state holder is made whenever the grid's
        // visible set changes. Reading layoutInfo here also makes this composable recompose as the
        // grid scrolls.
        val visibleItems = remember(lazyGridState.layoutInfo.visibleItemsInfo) {
            mutableStateOf(lazyGridState.layoutInfo.visibleItemsInfo)
        }
        // The Loading and Error refresh states fall through this check and draw nothing.
        if (lazyPagingItems.loadState.refresh is LoadState.NotLoading) {
            // If the result is not empty, we will display the title text if all the items of the banner are invisible.
            if (lazyPagingItems.itemCount > 0) {
                // Check if the banner is invisible and at least 2 items of the list are visible
                // before displaying the title text
                if (visibleItems.value.isCategoryBannerInvisible &&
                    visibleItems.value.size >= 2
                ) {
                    // With 10 loaded items, the title appears only when the banner check passes
                    // and the grid shows two or more items, so a single visible item keeps it
                    // hidden.
                    ProductListAppBarTitleContent(screenState = screenState)
                }
            }
            // If the data is empty, we will always display the title text.
            else {
                ProductListAppBarTitleContent(screenState = screenState)
            }
        }

    }
}

@Composable
private fun ProductListAppBarTitleContent(screenState: ProductListScreenState) {
    // The category name is held to one centred line and cut with an ellipsis when it is too long.
    MediumAktivGroteskText(
        text = screenState.appbarContentState.categoryName,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        maxLines = 1,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis
    )

    // Items Title
    if (screenState.appbarContentState.categoryItemsCount > 0) {
        // The spacer and count line appear only together, so a zero count leaves just the name
        // with no extra 2dp gap. A count of 3 is passed as the format argument of the string
        // resource.
        Spacer(modifier = Modifier.size(2.dp))
        AktivGroteskText(
            text = stringResource(
                R.string.product_list_appbar_category_items_text,
                screenState.appbarContentState.categoryItemsCount
            ),
            fontSize = 12.sp,
            lineHeight = 15.sp,
            color = ultraDarkGrayColor,
            textAlign = TextAlign.Center
        )
    }
}
