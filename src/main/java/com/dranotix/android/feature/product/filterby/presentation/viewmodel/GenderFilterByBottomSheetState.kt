/*
 * Immutable snapshot of the gender section of the filter sheet: its title, the gender facets, the
 * clear-button flag, and whether the section is visible at all.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.entity.GenderFacetUiEntity

data class GenderFilterByBottomSheetState(
    val title: String,
    val genders: List<GenderFacetUiEntity>,
    val showClearButton: Boolean,
    val visible: Boolean,
) {
    companion object {
        /**
         * Declared as a getter, so each read yields a fresh empty state that starts hidden.
         */
        val initialState: GenderFilterByBottomSheetState
            get() = GenderFilterByBottomSheetState(
                title = "",
                genders = emptyList(),
                showClearButton = false,
                visible = false,
            )
    }
}
