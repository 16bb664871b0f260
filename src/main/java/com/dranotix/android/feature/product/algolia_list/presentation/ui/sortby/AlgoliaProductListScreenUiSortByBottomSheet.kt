/*
 * Shows the shared sort-by bottom sheet for the Algolia product list screen, reading its state
 * from the screen state and re-wrapping each sheet event as a SortByBottomSheetEvent for the
 * screen's handler.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.sortby

import androidx.compose.runtime.Composable
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.sortby.presentation.SortByBottomSheet

@Composable
internal fun AlgoliaProductListScreenUiSortByBottomSheet(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
) {
    val sortByBottomSheetState = screenState.sortByBottomSheetState
    // Unlike the filter-by sheet, this sheet takes no navigation controller, only state and the
    // event callback.
    SortByBottomSheet(
        screenState = sortByBottomSheetState,
        screenEvent = {
            screenEvent(AlgoliaProductListScreenEvent.SortByBottomSheetEvent(it))
        },
    )
}
