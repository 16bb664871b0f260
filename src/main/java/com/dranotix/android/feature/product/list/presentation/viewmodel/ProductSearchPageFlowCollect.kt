/*
 * Callable that forwards each collected search page to the view model's handler, suspending until
 * that handler returns.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage

internal class ProductSearchPageFlowCollect(
    private val receiver: ProductListViewModel
) {
    suspend operator fun invoke(page: ProductSearchPage) {
        receiver.onProductSearchPageFlowCollect(page)
    }
}
