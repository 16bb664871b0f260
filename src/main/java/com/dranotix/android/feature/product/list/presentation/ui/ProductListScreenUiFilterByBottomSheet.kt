/*
 * Adapts the filter-by bottom sheet to the product list screen. It gives the sheet the filter-by
 * part of the list state. Each event the sheet emits is wrapped in
 * ProductListScreenEvent.FilterByBottomSheetEvent and passed to the screen's one event callback.
 */
package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheet
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState

@Composable
fun ProductListScreenUiFilterByBottomSheet(
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit,
    filterByNavigationController: NavHostController
) {
    val filterByBottomSheetState = screenState.filterByBottomSheetState

    // The navigation controller passes through unchanged; this wrapper never uses it itself.
    FilterByBottomSheet(
        screenState = filterByBottomSheetState,
        screenEvent = { filterByBottomSheetEvent ->
            screenEvent(ProductListScreenEvent.FilterByBottomSheetEvent(event = filterByBottomSheetEvent))
        },
        filterByNavigationController = filterByNavigationController
    )
}
