/*
 * Wraps the paged product tile stream so it can be passed around as one state value.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.paging.PagingData
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import kotlinx.coroutines.flow.Flow

data class ProductTilesContentState(
    val productSearchPageFlow: Flow<PagingData<ProductListItem>>
)
