/*
 * Holds the state of a facet filter sheet: the facets offered, the chosen facets grouped under
 * string keys, and a flag for showing the clear button.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.entity.FacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.entity.FilterFacetUiEntity

data class InitialFilterByBottomSheetState(
    val facets: List<FilterFacetUiEntity>,
    val selectedFacets: Map<String, List<FacetUiEntity>>,
    val showClearButton: Boolean
) {
    companion object {
        /**
         * Declared as a getter, so each read builds a new state with no facets, no choices and the
         * clear button hidden.
         */
        val initialState: InitialFilterByBottomSheetState
            get() = InitialFilterByBottomSheetState(emptyList(), emptyMap(), false)
    }
}
