/*
 * Renders the sale-discount page of the filter bottom sheet as a full-size box: a column with a
 * header and the discount content, and a footer laid over the bottom edge. Data comes in only
 * through screenState, and every user action leaves as a FilterByBottomSheetEvent through
 * screenEvent. An initialize event is sent when the page first enters composition, and the
 * header's title and clear button follow discountRangeFilterByBottomSheetState. The opt-in covers
 * the experimental Material3 SheetState handed to the footer.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.filterby.presentation.ui.salediscount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.filterby.R
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUiFooter
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUiHeader
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiHeaderActionButton
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiHeaderNavigationIcon
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState

@Composable
fun FilterByBottomSheetUiSaleDiscount(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
    sheetState: SheetState
) {
    // The Unit key never changes, so the initialize event is sent once per entry into composition,
    // not on each recomposition; it is sent again only if this page leaves composition and comes
    // back.
    LaunchedEffect(Unit) {
        screenEvent(FilterByBottomSheetEvent.InitializeSaleDiscountFilterByBottomSheet)
    }

    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // The 80dp bottom padding keeps the column's content out of the strip where the footer
        // sits.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp)
        ) {
            FilterByBottomSheetUiHeader(
                title = screenState.discountRangeFilterByBottomSheetState.title,
                navigationIcon = {
                    FilterByBottomSheetUiHeaderNavigationIcon(
                        onClick = {
                            screenEvent(FilterByBottomSheetEvent.NavigateBackBottomSheetFilter)
                        }
                    )
                },
                actionButton = if (screenState.discountRangeFilterByBottomSheetState.showClearButton) {
                    {
                        // The clear button exists only while showClearButton is true; otherwise
                        // null is passed and the header gets no action button.
                        FilterByBottomSheetUiHeaderActionButton(
                            text = stringResource(
                                id = R.string.filterby_sale_discount_header_clear_button
                            ),
                            onClick = {
                                screenEvent(FilterByBottomSheetEvent.ClearSaleDiscountFilterByBottomSheet)
                            }
                        )
                    }
                } else {
                    null
                }
            )
            FilterByBottomSheetUiSaleDiscountContent(
                screenState = screenState,
                screenEvent = screenEvent
            )
        }
        // The footer comes after the column in the Box, so it draws on top and stays at
        // BottomCenter however long the content is.
        FilterByBottomSheetUiFooter(
            sheetState = sheetState,
            screenState = screenState,
            screenEvent = screenEvent
        )
    }
}
