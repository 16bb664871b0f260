/*
 * Suspending helper that resets the price range in the filter state to a FilterFacetsPricesState
 * built from defaultAlgoliaPriceFacet.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsPricesState
import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.defaultAlgoliaPriceFacet

import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun clearPriceFilter(
    filterFacetsStateFlow: MutableStateFlow<FilterFacetsState>
) {
    // Only priceRange is replaced; copy keeps every other field of the current value. If the state
    // is already equal to the result, StateFlow conflates the emit and collectors see no new
    // value.
    filterFacetsStateFlow.emit(
        filterFacetsStateFlow.value.copy(
            priceRange = FilterFacetsPricesState(
                defaultAlgoliaPriceFacet
            )
        )
    )
}
