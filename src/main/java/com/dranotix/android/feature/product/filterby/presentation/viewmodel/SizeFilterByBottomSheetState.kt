/*
 * Holds the state of a size filter sheet: a title, the size facets listed and a flag for showing
 * the clear button.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.entity.SizeFacetUiEntity

data class SizeFilterByBottomSheetState(
    val title: String,
    val sizes: List<SizeFacetUiEntity>,
    val showClearButton: Boolean
) {
    companion object {
        /**
         * Declared as a getter, so each read returns a new blank state.
         */
        val initialState: SizeFilterByBottomSheetState
            get() = SizeFilterByBottomSheetState("", emptyList(), false)
    }
}
