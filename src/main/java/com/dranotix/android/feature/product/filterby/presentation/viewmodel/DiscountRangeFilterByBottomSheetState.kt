/*
 * Immutable snapshot of the discount-range section of the filter sheet: its title, the range
 * facets to list, and whether the clear button shows.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.entity.DiscountRangeFacetUiEntity

data class DiscountRangeFilterByBottomSheetState(
    val title: String,
    val discountRanges: List<DiscountRangeFacetUiEntity>,
    val showClearButton: Boolean,
) {
    companion object {
        /**
         * Declared as a getter, so every read builds a new empty state with the clear button
         * hidden.
         */
        val initialState: DiscountRangeFilterByBottomSheetState
            get() = DiscountRangeFilterByBottomSheetState(
                title = "",
                discountRanges = emptyList(),
                showClearButton = false,
            )
    }
}
