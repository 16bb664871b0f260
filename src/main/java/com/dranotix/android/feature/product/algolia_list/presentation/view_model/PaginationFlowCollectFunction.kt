/*
 * A suspend function object that forwards each collected search page to the view model's
 * pagination handler, so it can be passed directly as a collect action.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage

private class PaginationFlowCollectFunction(
    private val receiver: AlgoliaProductListViewModel
) : suspend (AlgoliaProductSearchPage) -> Unit {
    override suspend fun invoke(page: AlgoliaProductSearchPage) {
        receiver.onProductListPaginationFlowCollect(page)
    }
}
