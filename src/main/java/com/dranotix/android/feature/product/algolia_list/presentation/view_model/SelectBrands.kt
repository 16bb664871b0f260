/*
 * Suspending helper that replaces the selected brand facets in the filter state flow and leaves
 * the other filter groups unchanged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandFacet

import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun selectBrands(
    filterFacetsStateFlow: MutableStateFlow<FilterFacetsState>,
    filterFacetsState: FilterFacetsState,
    newSelectedFacets: List<AlgoliaBrandFacet>,
) {
    // The other groups come from the flow's current value, but the rest of brands comes from the
    // filterFacetsState snapshot passed in. If that snapshot is stale, its brand fields overwrite
    // the current ones.
    filterFacetsStateFlow.emit(
        filterFacetsStateFlow.value.copy(
            brands = filterFacetsState.brands.copy(
                selectedFacets = newSelectedFacets
            )
        )
    )
}
