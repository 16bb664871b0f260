/*
 * Binds the quick filter bar to the screen by reading its content state from screenState and
 * turning each bar callback into an AlgoliaProductListScreenEvent sent through screenEvent.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.quickfilters

import androidx.compose.runtime.Composable

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterUi

@Composable
fun AlgoliaProductListScreenQuickFilters(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit
) {
    // The filter callback forwards only the chosen item's code, and a price filter click is sent
    // as QuickFilterPriceFilterClear.
    QuickFilterUi(
        state = screenState.quickFilterContentState,
        onFilterByClick = { screenEvent(AlgoliaProductListScreenEvent.NavigateToFilterBy) },
        onSortClick = { screenEvent(AlgoliaProductListScreenEvent.NavigateToSortBy) },
        onScrolledItemEvent = { screenEvent(AlgoliaProductListScreenEvent.QuickFilterItemScrolled) },
        filterSelected = { screenEvent(AlgoliaProductListScreenEvent.QuickfilterFilterSelected(code = it.code)) },
        priceFilterClicked = { screenEvent(AlgoliaProductListScreenEvent.QuickFilterPriceFilterClear) }
    )
}
