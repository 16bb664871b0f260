/*
 * Cold flow wrapper: each collection starts collecting the upstream PagingData flow again and
 * routes every emission through ProductPagingDataCollector, so downstream collectors receive only
 * mapped list items.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import androidx.paging.PagingData

import com.dranotix.android.feature.product.list.presentation.entities.PagingResult
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductPagingFlow(
    private val upstream: Flow<PagingData<PagingResult>>,
    private val viewModel: ProductListViewModel
) : Flow<PagingData<ProductListItem>> {
    override suspend fun collect(
        collector: FlowCollector<PagingData<ProductListItem>>
    ) {
        upstream.collect(ProductPagingDataCollector(collector, viewModel))
    }
}
