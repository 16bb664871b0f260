/*
 * Draws the price-range part of the filter bottom sheet as one full-width row: a minimum price
 * field, a between-range label and a maximum price field. Both fields take their text field state
 * from the price-range part of FilterByBottomSheetState. They report input only through the
 * screenEvent callback, as SelectPriceFilterByBottomSheetMin or SelectPriceFilterByBottomSheetMax
 * events, so the caller's state holder keeps all values. The two fields share one text style, a
 * decimal keyboard and an "AED " currency visual transformation, and only the maximum field shows
 * the range error flag. A preview renders the row with sample values.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.pricerange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.R
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.PriceRangeFilterByBottomSheetState
import com.dranotix.android.library.compose.components.textFields.CurrencyVisualTransformation
import com.dranotix.android.library.compose.components.textFields.PrimaryTextField
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.gray30
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * Stateless row that keeps no input of its own, so the caller must pass the current state on each
 * recomposition and handle every event it emits.
 */
@Composable
fun PriceRangeRow(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    // With SpaceBetween and two fields of the same fixed 156dp width, the fields sit at the edges
    // inside the 16dp side padding and the label is centred in the width left between them.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MinPriceTextField(
            screenState = screenState,
            screenEvent = screenEvent
        )

        BoldAktivGroteskText(
            text = stringResource(R.string.filterby_price_range_between_range_label)
        )

        MaxPriceTextField(
            screenState = screenState,
            screenEvent = screenEvent
        )
    }
}

/**
 * Minimum field; whatever string PrimaryTextField hands to onEvaluateUserInput becomes a
 * SelectPriceFilterByBottomSheetMin event, so any parsing or checking of the number happens in the
 * event handler, not here.
 */
@Composable
fun MinPriceTextField(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    // The input callback is wrapped in remember keyed on screenEvent, so recompositions reuse the
    // same lambda instance and a new one is built only when a different screenEvent is passed in.
    PrimaryTextField(
        primaryTextFieldState = screenState.priceRangeFilterByBottomSheetState.minPrimaryTextFieldState,
        modifier = Modifier.width(156.dp).height(57.dp),
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = MafTheme.fonts.aktivGrotesk,
            lineHeight = 20.sp
        ),
        borderColor = Color.Black,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
        label = {
            AktivGroteskText(
                text = screenState.priceRangeFilterByBottomSheetState.minPrimaryTextFieldState.textLabel,
                color = ultraDarkGrayColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.2.sp,
                letterSpacing = 0.12.sp
            )
        },
        visualTransformation = CurrencyVisualTransformation("AED "),
        onEvaluateUserInput = remember(screenEvent) {
            { value: String ->
                screenEvent(
                    FilterByBottomSheetEvent.SelectPriceFilterByBottomSheetMin(value)
                )
            }
        },
        textPadding = PaddingValues(top = 8.dp)
    )
}

/**
 * Maximum field with the same size, style, keyboard and currency prefix as the minimum field, but
 * it sends SelectPriceFilterByBottomSheetMax events.
 */
@Composable
fun MaxPriceTextField(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    // Only this field receives isError from the price-range state, so an error in the range is
    // marked on the maximum side and the minimum field never shows it.
    PrimaryTextField(
        primaryTextFieldState = screenState.priceRangeFilterByBottomSheetState.maxPrimaryTextFieldState,
        isError = screenState.priceRangeFilterByBottomSheetState.isError,
        modifier = Modifier.width(156.dp).height(57.dp),
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = MafTheme.fonts.aktivGrotesk,
            lineHeight = 20.sp
        ),
        borderColor = Color.Black,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
        label = {
            AktivGroteskText(
                text = screenState.priceRangeFilterByBottomSheetState.maxPrimaryTextFieldState.textLabel,
                color = ultraDarkGrayColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 19.2.sp,
                letterSpacing = 0.12.sp
            )
        },
        visualTransformation = CurrencyVisualTransformation("AED "),
        onEvaluateUserInput = remember(screenEvent) {
            { value: String ->
                screenEvent(
                    FilterByBottomSheetEvent.SelectPriceFilterByBottomSheetMax(value)
                )
            }
        },
        textPadding = PaddingValues(top = 8.dp)
    )
}

/**
 * Preview only, with no event handling; it shows how the labels, the currency prefix and the field
 * widths lay out together.
 */
@Composable
@Preview
private fun PriceRangeRowPreview() {
    // Builds the sample state by copying the initial states and overriding only the price-range
    // part, with filter values 100 and 200 and field labels and placeholders set.
    val state = FilterByBottomSheetState.initialState.copy(
        priceRangeFilterByBottomSheetState =
        PriceRangeFilterByBottomSheetState.initialState.copy(
            minFilterValue = "100",
            maxFilterValue = "200",
            minPrimaryTextFieldState = PriceRangeFilterByBottomSheetState.initialState.minPrimaryTextFieldState.copy(
                text = PriceRangeFilterByBottomSheetState.initialState.minPrimaryTextFieldState.text.apply { value = "100" },
                textLabel = "Min (optional)",
                textPlaceholder = "AED"
            ),
            maxPrimaryTextFieldState = PriceRangeFilterByBottomSheetState.initialState.maxPrimaryTextFieldState.copy(
                text = PriceRangeFilterByBottomSheetState.initialState.maxPrimaryTextFieldState.text.apply { value = " " },
                textLabel = "Max (optional)",
                textPlaceholder = ""
            )
        )
    )

    // The empty event lambda drops every event, so typing in the preview changes no state and the
    // fields keep showing the sample values.
    MafTheme {
        PriceRangeRow(
            screenState = state,
            screenEvent = { }
        )
    }
}
