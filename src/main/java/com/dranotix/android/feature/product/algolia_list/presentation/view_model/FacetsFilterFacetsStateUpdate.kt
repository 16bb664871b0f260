/*
 * Supplies a transform that only rewrites the filter sheet's results button text from the latest
 * search page, leaving every other part of the screen state as it was.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.presentation.R

internal class FacetsFilterFacetsStateUpdate(
    private val composition: AlgoliaProductListViewModelFilterByComposition,
    private val algoliaPagination: AlgoliaProductSearchPage
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(
        currentState: AlgoliaProductListScreenState
    ): AlgoliaProductListScreenState =
        currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState.copy(
                filteredProductsButtonText = composition.resourceReader.getString(
                    R.string.product_list_filter_by_bottom_sheet_button,
                    algoliaPagination.totalProducts.toString()
                )
            )
        )
}
