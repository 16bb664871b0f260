/*
 * Swaps the selected discount-range facets into the filter state and pushes the result through the
 * state flow.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaDiscountRangeFacet
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun emitDiscountRangeSelectState(
    filterFacetsStateFlow: MutableStateFlow<FilterFacetsState>,
    filterFacetsState: FilterFacetsState,
    newSelectedFacets: List<AlgoliaDiscountRangeFacet>,
) {
    // Every other field of the discount-range facet is kept from the filterFacetsState argument.
    val selectedCopy = filterFacetsState.discountRanges.copy(
        selectedFacets = newSelectedFacets
    )
    // Unchanged facets come from the flow's current value; StateFlow drops the update if it equals
    // the present state.
    filterFacetsStateFlow.emit(
        filterFacetsStateFlow.value.copy(
            discountRanges = selectedCopy
        )
    )
}
