/*
 * Immutable UI state for the category filter sheet, holding its title, category facet list and
 * whether the clear button is shown.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.entity.CategoryFacetUiEntity

data class CategoryFilterByBottomSheetState(
    val title: String,
    val categories: List<CategoryFacetUiEntity>,
    val showClearButton: Boolean
) {

    companion object {

        /**
         * Each read returns a new instance with a blank title, no categories and the clear button
         * hidden.
         */
        val initialState: CategoryFilterByBottomSheetState
            get() = CategoryFilterByBottomSheetState(
                title = "",
                categories = emptyList(),
                showClearButton = false
            )

    }
}
