/*
 * Adapts the sort-by bottom sheet to the product list screen by giving it the sort-by part of the
 * list state. Every sheet event is wrapped in ProductListScreenEvent.SortByBottomSheetEvent for
 * the screen's callback.
 */
package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.runtime.Composable

import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.feature.product.sortby.presentation.SortByBottomSheet

@Composable
fun ProductListScreenUiSortByBottomSheet(
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit
) {
    val sortByBottomSheetState = screenState.sortByBottomSheetState

    // Unlike the filter-by wrapper, this one takes no navigation controller.
    SortByBottomSheet(
        screenState = sortByBottomSheetState,
        screenEvent = { sortByBottomSheetEvent ->
            screenEvent(ProductListScreenEvent.SortByBottomSheetEvent(event = sortByBottomSheetEvent))
        }
    )
}
