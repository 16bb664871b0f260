/*
 * Shows the sale-discount part of the filter bottom sheet as a lazy list with one row per discount
 * range in the state, and passes each row the event callback so that user choices go back as
 * events.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.salediscount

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
fun FilterByBottomSheetUiSaleDiscountContent(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    Box(modifier = Modifier) {
        LazyColumn(modifier = Modifier.fillMaxWidth().disableNestedParentScroll()){
            val items = screenState.discountRangeFilterByBottomSheetState.discountRanges
            // An empty discountRanges list shows no rows, and with no key given each row is
            // tracked by its position.
            items(items) {
                FilterByBottomSheetUiSaleDiscountItem(it, screenEvent)
            }
        }
    }
}
