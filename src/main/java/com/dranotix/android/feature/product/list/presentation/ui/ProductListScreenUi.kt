/*
 * Lays out the product list screen as a full-size Scaffold holding a padded Box. The Box stacks
 * the list content, then the sort-by sheet, then the filter-by sheet. All three get the same
 * screen state and event callback, and only the filter-by sheet also gets the navigation
 * controller.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState

@Composable
fun ProductListScreenUi(
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit,
    filterByNavigationController: NavHostController
) {
    // The scaffold's padding values go on the Box, so all three children stay inside the insets
    // that the Scaffold reports.
    Scaffold(modifier = Modifier.fillMaxSize()) { scaffoldPaddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = scaffoldPaddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // A Box draws later children over earlier ones, so the content comes first and both
            // sheets are drawn above the list.
            ProductListScreenUiContent(screenState = screenState, screenEvent = screenEvent)
            ProductListScreenUiSortByBottomSheet(screenState = screenState, screenEvent = screenEvent)
            ProductListScreenUiFilterByBottomSheet(
                screenState = screenState,
                screenEvent = screenEvent,
                filterByNavigationController = filterByNavigationController
            )
        }
    }
}
