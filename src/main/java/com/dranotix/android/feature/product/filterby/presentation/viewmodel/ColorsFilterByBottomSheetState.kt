/*
 * Immutable UI state for the colour filter sheet, holding its title, clear-button visibility and
 * colour facet list.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.entity.ColorFacetUiEntity

data class ColorsFilterByBottomSheetState(
    val title: String,
    val showClearButton: Boolean,
    val colors: List<ColorFacetUiEntity>
) {

    companion object {
        /**
         * Each read returns a new instance with a blank title, the clear button hidden and no
         * colours.
         */
        val initialState: ColorsFilterByBottomSheetState
            get() = ColorsFilterByBottomSheetState(
                title = "",
                showClearButton = false,
                colors = emptyList()
            )
    }
}
