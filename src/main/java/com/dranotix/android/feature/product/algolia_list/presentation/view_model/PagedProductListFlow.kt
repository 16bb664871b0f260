/*
 * A flow adapter that turns paged search results into paged product list items. It collects the
 * upstream flow and emits each PagingData again after transforming it. While transforming, it
 * pushes every result's search page to the view model's pagination flow, the filter state, the
 * quick filter state and analytics.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.paging.PagingData
import androidx.paging.flatMap
import com.dranotix.android.feature.product.algolia_list.presentation.entities.AlgoliaPagingResult
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagedProductListFlow constructor(
    private val upstream: Flow<PagingData<AlgoliaPagingResult>>,
    private val model: AlgoliaProductListViewModel
) : Flow<PagingData<ProductListItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ProductListItem>>) {
        upstream.collect { pagingData: PagingData<AlgoliaPagingResult> ->
            collector.emit(
                pagingData.flatMap { item: AlgoliaPagingResult ->
                    model.productPaginationFlow.emit(item.algoliaProductSearchPage)

                    // The filter state is updated against the page content state as it is at the
                    // moment this item is transformed.
                    model.filterByComposition.updateFilterByState(
                        item.algoliaProductSearchPage,
                        model.state.pageContentState
                    )

                    model.quickfilterComposition.updateQuickFilterState(item.algoliaProductSearchPage)

                    model.sendAnalyticsViewEvent(item)

                    // The mapped items take the place of the single result, and flatMap flattens
                    // them into the paged stream.
                    model.mapPagingResult(item)
                }
            )
        }
    }
}
