/*
 * A state reducer that swaps in a new ProductTilesContentState wrapping the given paging flow. It
 * drops the previous tile state and keeps every other state field.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.paging.PagingData
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import kotlinx.coroutines.flow.Flow

internal class PageStateUpdate constructor(
    private val pagerFlow: Flow<PagingData<ProductListItem>>
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(state: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return state.copy(productTilesContentState = ProductTilesContentState(pagerFlow))
    }
}
