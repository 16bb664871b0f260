/*
 * Wraps a flow of paged product list items so it can be passed around as one state value.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import androidx.paging.PagingData
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import kotlinx.coroutines.flow.Flow

data class ProductTilesContentState(
    val productSearchPageFlow: Flow<PagingData<ProductListItem>>
)
