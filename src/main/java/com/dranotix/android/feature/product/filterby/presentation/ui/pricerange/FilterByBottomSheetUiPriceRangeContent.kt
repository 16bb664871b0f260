/*
 * Renders the price-range part of the filter-by bottom sheet from the
 * priceRangeFilterByBottomSheetState slice of the screen state, and reports every user action back
 * through the screenEvent callback rather than changing state itself. On composition it may first
 * ask for initialisation, then draws PriceRangeRow, an optional error line and an apply button. A
 * private preview builds a filled-in state with sample bounds of 100 and 200, and two thin
 * wrappers reuse it to show the disabled and error variants.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.pricerange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.R
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.PriceRangeFilterByBottomSheetState
import com.dranotix.android.library.compose.components.buttons.PrimaryButton
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.styles.applyBlackButtonColors
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun FilterByBottomSheetUiPriceRangeContent(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Ask the view model to set up the price fields once
        if (screenState.priceRangeFilterByBottomSheetState.shouldInitialise) {
            // Keyed on Unit, so later recompositions do not send the event again. If
            // shouldInitialise turns false, the effect leaves composition and is cancelled. If the
            // flag is later set to true again, the effect re-enters composition and fires once
            // more.
            LaunchedEffect(Unit) {
                screenEvent(FilterByBottomSheetEvent.InitializePriceFilterByBottomSheet)
            }
        }
        // PriceRangeRow gets the whole screen state and callback, not just the price slice.
        PriceRangeRow(screenState, screenEvent)
        // errorText is shown only while isError is true, so a stale message stays hidden once the
        // flag clears.
        if (screenState.priceRangeFilterByBottomSheetState.isError) {
            AktivGroteskText(
                text = screenState.priceRangeFilterByBottomSheetState.errorText,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                color = Color.Red,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        Box(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The button's appearance comes from applyButtonState in the state, so this composable
            // never decides itself whether apply is allowed.
            PrimaryButton(
                state = screenState.priceRangeFilterByBottomSheetState.applyButtonState,
                modifier = Modifier.height(48.dp),
                buttonColors = applyBlackButtonColors,
            ) {
                // This is the click handler passed as the trailing lambda. It sends only the apply
                // event and reads no field values itself.
                screenEvent(FilterByBottomSheetEvent.SelectPriceFilterByBottomSheetApply)
            }
        }
    }
}

/**
 * The defaults give the normal case: enabled button, no error. The two wrappers below each flip
 * one flag.
 */
@Composable
private fun FilterByBottomSheetUiPriceRangeContentPreview(
    isEnabled: Boolean = true,
    isError: Boolean = false,
) {
    MafTheme {
        val initialState = FilterByBottomSheetState.initialState
        val priceRangeInitialState = PriceRangeFilterByBottomSheetState.initialState
        // The copy keeps the initial price state and overrides only what the preview needs. The
        // min and max text fields show 100 and 200, matching minFilterValue and maxFilterValue.
        val newPriceSortState = priceRangeInitialState.copy(
            title = stringResource(R.string.filterby_price_range_title).uppercase(),
            shouldInitialise = true,
            isError = isError,
            errorText = "Error message",
            minFilterValue = "100",
            maxFilterValue = "200",
            minPrimaryTextFieldState = PriceRangeFilterByBottomSheetState.initialState.minPrimaryTextFieldState.copy(
                text = PriceRangeFilterByBottomSheetState.initialState.minPrimaryTextFieldState.text.apply {
                    value = "100"
                }, textPlaceholder = "Min (optional)", textLabel = "AED"
            ),
            maxPrimaryTextFieldState = PriceRangeFilterByBottomSheetState.initialState.maxPrimaryTextFieldState.copy(
                text = PriceRangeFilterByBottomSheetState.initialState.maxPrimaryTextFieldState.text.apply {
                    value = "200"
                }, textPlaceholder = "Max (optional)", textLabel = "AED"
            ),
            applyButtonState = PriceRangeFilterByBottomSheetState.initialState.applyButtonState.copy(
                text = "Apply",
                isEnabled = isEnabled,
            ),
        )
        // screenEvent is a no-op, so the initialise effect triggered by shouldInitialise = true
        // runs but changes nothing here.
        FilterByBottomSheetUiPriceRangeContent(
            screenState = initialState.copy(priceRangeFilterByBottomSheetState = newPriceSortState),
            screenEvent = {},
        )
    }
}

@Composable
private fun FilterByBottomSheetUiPriceRangeContentDisabledPreview() {
    // The apply button is disabled, and the error text stays hidden.
    FilterByBottomSheetUiPriceRangeContentPreview(isEnabled = false)
}

@Composable
private fun FilterByBottomSheetUiPriceRangeContentErrorPreview() {
    // The red "Error message" line appears under the price row, and the button stays enabled.
    FilterByBottomSheetUiPriceRangeContentPreview(isError = true)
}
