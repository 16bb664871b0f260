/*
 * Renders the product list's quick filter bar from the screen state and turns its taps and scrolls
 * into screen events passed to the caller's handler.
 */
package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.runtime.Composable
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterUi
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState

@Composable
internal fun ProductListScreenQuickFilter(
    screenState: ProductListScreenState,
    screenEvent: (ProductListScreenEvent) -> Unit,
) {
    val quickFilterContentState = screenState.quickFilterContentState
    // Filter-by and sort taps become navigation events, a scroll sends an event without data, and
    // a chosen filter is wrapped in FilterSelected with the value QuickFilterUi passes back.
    QuickFilterUi(
        state = quickFilterContentState,
        onFilterByClick = { screenEvent(ProductListScreenEvent.NavigateToFilterBy) },
        onSortClick = { screenEvent(ProductListScreenEvent.NavigateToSortBy) },
        onScrolledItemEvent = { screenEvent(ProductListScreenEvent.QuickFilterItemScrolled) },
        filterSelected = { screenEvent(ProductListScreenEvent.FilterSelected(it)) },
        priceFilterClicked = {}
    )
}
