/*
 * Suspending helper that writes a new category selection together with its list of available
 * category facets into the filter state flow.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun selectCategories(
    filterFacetsStateFlow: MutableStateFlow<FilterFacetsState>,
    selectedFacets: Set<AlgoliaCategoryFacet>,
    algoliaCategoryFacets: List<AlgoliaCategoryFacet>
) {
    // The current categories value supplies every other field, and both selectedFacets and
    // availableFacets are replaced together. Nothing here checks that the selected facets appear
    // in the available list. Passing an empty set clears the selection.
    filterFacetsStateFlow.emit(
        filterFacetsStateFlow.value.copy(
            categories = filterFacetsStateFlow.value.categories.copy(
                selectedFacets = selectedFacets,
                availableFacets = algoliaCategoryFacets
            )
        )
    )
}
