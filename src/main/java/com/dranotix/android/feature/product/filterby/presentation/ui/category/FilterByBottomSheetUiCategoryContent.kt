/*
 * Shows the filter bottom sheet's categories as a full-width, lazily composed vertical list, with
 * one row per category taken from the screen state.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.category

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.modifier.disableNestedParentScroll

@Composable
internal fun FilterByBottomSheetUiCategoryContent(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    Box(modifier = Modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .disableNestedParentScroll()
        ) {
            // An empty categories list leaves the column blank, and a new list in a later state
            // recomposes the rows.
            val categories = screenState.categoryFilterByBottomSheetState.categories
            // Each row gets the same screenEvent callback, so its actions go back to whatever owns
            // the state.
            items(categories) { category ->
                FilterByBottomSheetUiCategoryItem(
                    categoryFacetUiEntity = category,
                    screenEvent = screenEvent
                )
            }
        }
    }
}
