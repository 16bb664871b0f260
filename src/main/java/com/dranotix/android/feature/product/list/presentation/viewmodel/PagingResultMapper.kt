/*
 * Per-page transform used by ProductPagingDataCollector inside a PagingData flatMap: each loaded
 * PagingResult becomes list items, with view-model side effects run first.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.feature.product.list.presentation.entities.PagingResult
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem

internal class PagingResultMapper(
    private val viewModel: ProductListViewModel
) : suspend (PagingResult) -> Iterable<ProductListItem> {
    override suspend fun invoke(result: PagingResult): Iterable<ProductListItem> {
        // Publish the loaded page's search data before mapping its items
        viewModel.productSearchPageFlow.emit(result.searchPage)
        // Quick filters are refreshed only after the new search page is published. The view
        // analytics event is sent once per loaded page, before its items are mapped.
        viewModel.updateQuickFilterState()
        viewModel.sendAnalyticsViewEvent(result)
        return viewModel.mapPagingResult(result)
    }
}
