/*
 * State reducer that replaces the tile content state with a new instance holding the given pager
 * flow; no other field of the previous tile state is carried over.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import androidx.paging.PagingData

import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem

import kotlinx.coroutines.flow.Flow

internal class ProductTilesStateUpdate(private val pagerFlow: Flow<PagingData<ProductListItem>>) :
    (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(currentState: ProductListScreenState): ProductListScreenState {
        return currentState.copy(
            productTilesContentState = ProductTilesContentState(productSearchPageFlow = pagerFlow)
        )
    }
}
