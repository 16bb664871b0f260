/*
 * Lays out the product list screen as a full-size Scaffold holding one Box. Inside the Box, the
 * list content, the sort-by bottom sheet and the filter-by bottom sheet are stacked. Each child
 * gets the same state and event callback, so user actions from any of them reach the single
 * handler supplied by the caller.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.AlgoliaProductListScreenUiContent
import com.dranotix.android.feature.product.algolia_list.presentation.ui.filterby.AlgoliaProductListScreenUiFilterByBottomSheet
import com.dranotix.android.feature.product.algolia_list.presentation.ui.sortby.AlgoliaProductListScreenUiSortByBottomSheet
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState

@Composable
fun AlgoliaProductListScreenUi(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
    filterByNavigationController: NavHostController
) {
    // The Scaffold's inner padding is applied to the Box so the content is not drawn under the
    // scaffold's insets.
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // This is drawn first in the Box, so the two sheets that follow are layered above the
            // list.
            AlgoliaProductListScreenUiContent(
                screenState = screenState,
                screenEvent = screenEvent
            )
            AlgoliaProductListScreenUiSortByBottomSheet(
                screenState = screenState,
                screenEvent = screenEvent
            )
            // It gets the controller that AlgoliaProductListScreen also hands to
            // FilterByBottomSheetNavigation, so the sheet's pages and the navigation events share
            // one back stack.
            AlgoliaProductListScreenUiFilterByBottomSheet(
                screenState = screenState,
                screenEvent = screenEvent,
                filterByNavigationController = filterByNavigationController
            )
        }
    }
}
