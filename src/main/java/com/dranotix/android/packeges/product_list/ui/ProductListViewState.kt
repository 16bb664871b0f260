/*
 * Immutable snapshot of the product list screen: loaded rows, zero-based page position, loading
 * flags and horizontal offset.
 */
package com.dranotix.android.packeges.product_list.ui

import com.dranotix.android.packeges.product_list.ui.entity.ProductAdapterUiEntity

data class ProductListViewState(
        val products: List<ProductAdapterUiEntity>,
        val pageNumber: Int,
        val totalPage: Int,
        val isLoading: Boolean,
        val showModalProgress: Boolean,
        val categoryQuery: String?,
        val currentX: Int = 0
)
