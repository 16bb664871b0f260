/*
 * Renders the price-range page of the filter bottom sheet as a header, the price-range content and
 * a footer. State flows down from screenState, and every user action goes back up as a
 * FilterByBottomSheetEvent through screenEvent. The header title comes from the price-range
 * sub-state, with a localized fallback. The clear action appears only when that sub-state asks for
 * it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.filterby.presentation.ui.pricerange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.filterby.R
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUiFooter
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUiHeader
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiHeaderActionButton
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiHeaderNavigationIcon
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Stateless: it only reads screenState and emits events. sheetState is passed through unchanged to
 * the footer.
 */
@Composable
fun FilterByBottomSheetUiPriceRange(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
    sheetState: SheetState,
) {
    // The Box stacks its children, and navigationBarsPadding keeps both the column and the footer
    // above the system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The 80dp bottom padding keeps the header and content out of the bottom strip where the
        // footer is anchored.
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FilterByBottomSheetUiHeader(
                title = screenState.priceRangeFilterByBottomSheetState.title.ifEmpty {
                    stringResource(id = R.string.filterby_price_range_title).uppercase()
                },
                navigationIcon = {
                    FilterByBottomSheetUiHeaderNavigationIcon(
                        onClick = { screenEvent(FilterByBottomSheetEvent.NavigateBackBottomSheetFilter) }
                    )
                },
                actionButton = if (screenState.priceRangeFilterByBottomSheetState.showClearButton) {
                    {
                        FilterByBottomSheetUiHeaderActionButton(
                            text = stringResource(id = R.string.filterby_price_range_header_clear_button),
                            onClick = { screenEvent(FilterByBottomSheetEvent.ClearPriceFilterByBottomSheet) }
                        )
                    }
                } else {
                    // Passing null gives the header no action slot, so Clear is offered only when
                    // showClearButton is true.
                    null
                },
            )
            FilterByBottomSheetUiPriceRangeContent(
                screenState = screenState,
                screenEvent = screenEvent,
            )
        }
        // Declared after the column, so it is drawn on top of it, aligned to the bottom centre by
        // the Box.
        FilterByBottomSheetUiFooter(
            sheetState = sheetState,
            screenState = screenState,
            screenEvent = screenEvent,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FilterByBottomSheetUiPriceRangePreview() {
    MafTheme {
    }
}
