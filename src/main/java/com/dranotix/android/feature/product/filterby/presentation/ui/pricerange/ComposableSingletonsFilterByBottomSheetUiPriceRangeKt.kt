/*
 * Builds a preview lambda that renders FilterByBottomSheetUiPriceRange with a filled-in state
 * instead of a live view model. It starts from FilterByBottomSheetState.initialState, replaces its
 * price range part with a visible sheet, and sets an uppercased title from resources, price
 * values, labelled min and max fields and an enabled Apply button. Events are dropped by an empty
 * onEvent, and the sheet state skips the partially expanded step, so it opens fully.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.pricerange

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dranotix.android.feature.product.filterby.R
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.PriceRangeFilterByBottomSheetState
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import com.dranotix.android.library.compose.components.textFields.PrimaryTextFieldState

// Sample price range bottom sheet with a blank minimum and a 200 maximum.
@Suppress("ktlint:standard:property-naming", "ktlint:standard:max-line-length")
@OptIn(ExperimentalMaterial3Api::class)
internal val lambda1: @Composable () -> Unit =
  {
    FilterByBottomSheetUiPriceRange(
      uiState =
        FilterByBottomSheetState.initialState.copy(
          priceRangeUiState =
            PriceRangeFilterByBottomSheetState.initialState.copy(
              title = stringResource(id = R.string.filterby_price_range_title).uppercase(),
              isVisible = true,
              minPrice = "0",
              maxPrice = "200",
              minPrimaryTextFieldState =
                PriceRangeFilterByBottomSheetState.initialState.minPrimaryTextFieldState.copy(
                  text =
                    PriceRangeFilterByBottomSheetState.initialState.minPrimaryTextFieldState.text.also {
                      // The also block assigns to the text object read from initialState and then
                      // passes that same object into copy, so the field shows a single space while
                      // minPrice stays "0".
                      it.value = " "
                    },
                  label = "Min (optional)",
                ),
              maxPrimaryTextFieldState =
                PriceRangeFilterByBottomSheetState.initialState.maxPrimaryTextFieldState.copy(
                  text =
                    PriceRangeFilterByBottomSheetState.initialState.maxPrimaryTextFieldState.text.also {
                      // The field text is set to the same "200" held in maxPrice, so the field and
                      // the state agree.
                      it.value = "200"
                    },
                  label = "Max (optional)",
                ),
              applyButtonState =
                PriceRangeFilterByBottomSheetState.initialState.applyButtonState.copy(
                  text = "Apply",
                  isEnabled = true,
                ),
            ),
        ),
      onEvent = {},
      sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    )
  }
