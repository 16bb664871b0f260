/*
 * Publishes a new filter state whose color facet holds the given selection and otherwise matches
 * the flow's current state.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaColorFacet
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun emitColorSelectState(
    filterFacetsStateFlow: MutableStateFlow<FilterFacetsState>,
    filterFacetsState: FilterFacetsState,
    newSelectedColorFacets: List<AlgoliaColorFacet>,
) {
    // Only the selected list changes; the color facet's other fields are taken from the passed
    // snapshot.
    val selectedColorsCopy = filterFacetsState.colors.copy(
        selectedFacets = newSelectedColorFacets
    )
    // The remaining facets are read from the flow's value at emit time, not from the snapshot.
    filterFacetsStateFlow.emit(
        filterFacetsStateFlow.value.copy(
            colors = selectedColorsCopy
        )
    )
}
