/*
 * Pager factory: each invocation builds a fresh paging source from the pagination state as it is
 * at that moment, so state changes apply from the next source created.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import androidx.paging.PagingSource

import com.dranotix.android.feature.product.list.presentation.entities.PagingResult

internal class ProductPagingSourceProvider(
    private val viewModel: ProductListViewModel
) : () -> PagingSource<Int, PagingResult> {
    override fun invoke(): PagingSource<Int, PagingResult> {
        return viewModel.productPagingSourceFactory.create(
            viewModel.state.productPaginationContentState
        )
    }
}
