/*
 * Sets the lower bound of the price-range filter. It stores the filter value and the text shown in
 * the min price field as two separate strings, and they are not checked against each other. It
 * also performs no check against the max bound.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.compose.runtime.mutableStateOf

import com.dranotix.android.feature.product.filterby.presentation.viewmodel.PriceRangeFilterByBottomSheetState

internal class SelectMinPriceFilterByBottomSheetUpdate(
    private val priceRangeFilterByBottomSheetState: PriceRangeFilterByBottomSheetState,
    private val filterValue: String,
    private val textFieldValue: String
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        val filterByBottomSheetState = currentState.filterByBottomSheetState
        // The field gets a new Compose mutable state that holds the new text. The snapshot's old
        // state object is not written to, so anything still holding it keeps seeing the old text.
        val minPriceTextFieldState = priceRangeFilterByBottomSheetState.minPrimaryTextFieldState.copy(
            text = mutableStateOf(textFieldValue)
        )

        // Starts from the passed-in price-range snapshot, not from currentState, so any other
        // price-range changes made since are replaced.
        val priceRangeFilterByBottomSheet = priceRangeFilterByBottomSheetState.copy(
            minFilterValue = filterValue,
            minPrimaryTextFieldState = minPriceTextFieldState
        )

        return currentState.copy(
            filterByBottomSheetState = filterByBottomSheetState.copy(
                priceRangeFilterByBottomSheetState = priceRangeFilterByBottomSheet
            )
        )
    }
}
