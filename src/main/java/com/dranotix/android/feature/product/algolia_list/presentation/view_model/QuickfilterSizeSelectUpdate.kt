/*
 * Writes a new size selection into the shared facets state flow.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSizeFacet

import kotlinx.coroutines.flow.MutableStateFlow

internal class QuickfilterSizeSelectUpdate(
    private val filterFacetsStateFlow: MutableStateFlow<FilterFacetsState>,
    private val filterFacetsState: FilterFacetsState,
    private val newSelectedFacets: List<AlgoliaSizeFacet>,
) {
    suspend fun handle() {
        // The other groups come from the flow's latest value, while the rest of sizes comes from
        // the filterFacetsState snapshot. An empty newSelectedFacets clears the size selection,
        // and a result equal to the current value emits nothing.
        filterFacetsStateFlow.emit(
            value = filterFacetsStateFlow.value.copy(
                sizes = filterFacetsState.sizes.copy(
                    selectedFacets = newSelectedFacets,
                ),
            ),
        )
    }
}
