/*
 * Immutable UI state for the brand filter sheet, covering the title, clear-button visibility,
 * search query, brand segments and an alphabet index into those segments; new states can be
 * derived with the data-class copy.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.entity.BrandSegmentUiEntity

data class BrandsFilterByBottomSheetState(
    val title: String,
    val showClearButton: Boolean,
    val searchTextFieldQuery: String,
    val brandSegments: List<BrandSegmentUiEntity>,
    val alphabetEntries: Map<String, BrandSegmentUiEntity>,
    val isAlphabetInitialized: Boolean
) {
    companion object {

        /**
         * The getter builds a fresh empty instance on every read.
         */
        val initialState: BrandsFilterByBottomSheetState
            get() = BrandsFilterByBottomSheetState(
                title = "",
                showClearButton = false,
                searchTextFieldQuery = "",
                brandSegments = emptyList(),
                alphabetEntries = emptyMap(),
                isAlphabetInitialized = false
            )
    }
}
