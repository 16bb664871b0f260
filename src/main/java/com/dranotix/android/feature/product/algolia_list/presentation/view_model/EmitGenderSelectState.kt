/*
 * Writes a new gender selection into the filter state and emits the updated state to collectors of
 * the flow.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaGenderFacet
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun emitGenderSelectState(
    filterFacetsStateFlow: MutableStateFlow<FilterFacetsState>,
    filterFacetsState: FilterFacetsState,
    newSelectedFacets: List<AlgoliaGenderFacet>,
) {
    // The gender facet is copied from the given snapshot with only its selected facets replaced.
    val selectedCopy = filterFacetsState.genders.copy(
        selectedFacets = newSelectedFacets
    )
    // Colors, discount ranges and other facets are read from the current flow value, not the
    // snapshot.
    filterFacetsStateFlow.emit(
        filterFacetsStateFlow.value.copy(
            genders = selectedCopy
        )
    )
}
