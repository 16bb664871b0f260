/*
 * Collector placed between the raw paging flow and the UI collector: each PagingData of page
 * results is flattened through a new PagingResultMapper into PagingData of list items and passed
 * downstream.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import androidx.paging.PagingData
import androidx.paging.flatMap

import com.dranotix.android.feature.product.list.presentation.entities.PagingResult
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem

import kotlinx.coroutines.flow.FlowCollector

class ProductPagingDataCollector(
    private val collector: FlowCollector<PagingData<ProductListItem>>,
    private val viewModel: ProductListViewModel
) : FlowCollector<PagingData<PagingResult>> {
    override suspend fun emit(value: PagingData<PagingResult>) {
        collector.emit(value.flatMap(PagingResultMapper(viewModel)))
    }
}
