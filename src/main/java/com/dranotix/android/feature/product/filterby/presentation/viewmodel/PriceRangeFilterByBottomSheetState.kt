/*
 * Holds the state of a price range filter sheet: a title, error flag and text, the minimum and
 * maximum filter values kept as strings, the two text field states, the apply button state and a
 * price entity.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.dranotix.android.feature.product.filterby.presentation.entity.PriceRangeUiEntity
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import com.dranotix.android.library.compose.components.textFields.PrimaryTextFieldState

data class PriceRangeFilterByBottomSheetState(
    val title: String,
    val showClearButton: Boolean,
    val isError: Boolean,
    val shouldInitialise: Boolean,
    val errorText: String,
    val minFilterValue: String,
    val maxFilterValue: String,
    val minPrimaryTextFieldState: PrimaryTextFieldState,
    val maxPrimaryTextFieldState: PrimaryTextFieldState,
    val applyButtonState: PrimaryButtonViewState,
    val price: PriceRangeUiEntity
) {
    companion object {
        /**
         * Declared as a getter, so each read builds fresh mutableStateOf holders that callers
         * never share; both text fields start holding a single space. The range starts at "0" to
         * "2147483647", the text of Integer.MAX_VALUE, so no entered bound limits it yet.
         * shouldInitialise starts true.
         */
        val initialState: PriceRangeFilterByBottomSheetState
            get() = PriceRangeFilterByBottomSheetState(
                title = "",
                showClearButton = false,
                isError = false,
                shouldInitialise = true,
                errorText = "",
                minPrimaryTextFieldState = PrimaryTextFieldState(mutableStateOf(" "), "", "", false, Color.White),
                maxPrimaryTextFieldState = PrimaryTextFieldState(mutableStateOf(" "), "", "", false, Color.White),
                applyButtonState = PrimaryButtonViewState("", false, isClickable = true),
                price = PriceRangeUiEntity("", "", "", false),
                minFilterValue = "0",
                maxFilterValue = Integer.MAX_VALUE.toString()
            )
    }
}
