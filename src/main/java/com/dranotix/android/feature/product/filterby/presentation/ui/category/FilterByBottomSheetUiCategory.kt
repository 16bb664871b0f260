/*
 * Composable that draws the category page of the filter bottom sheet: it sends one initialization
 * event when it enters composition, then stacks a header, the category content and a footer. Data
 * comes in only through screenState, and every user action goes out through the single screenEvent
 * callback. Footer and column share one Box, with the footer aligned to the bottom.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.filterby.presentation.ui.category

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
internal fun FilterByBottomSheetUiCategory(screenState: FilterByBottomSheetState, screenEvent: (FilterByBottomSheetEvent) -> Unit, sheetState: SheetState) {

    // Keyed on Unit, this runs once each time the composable enters composition and is not
    // repeated on recomposition, so the category state is initialized once per visit.
    LaunchedEffect(Unit, block = {
        screenEvent(FilterByBottomSheetEvent.InitializeCategoryFilterByBottomSheet)
    })

    // BottomCenter alignment places the footer at the bottom, and navigationBarsPadding keeps both
    // children clear of the system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(), contentAlignment = Alignment.BottomCenter) {
        // The column fills the Box, but its 80dp bottom padding stops its content short of the
        // area the footer covers.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp), // White space for footer
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The back icon and the optional clear button both report through screenEvent and
            // change no state here.
            FilterByBottomSheetUiHeader(
                title = screenState.categoryFilterByBottomSheetState.title,
                navigationIcon = {
                    FilterByBottomSheetUiHeaderNavigationIcon(onClick = {
                        screenEvent.invoke(FilterByBottomSheetEvent.NavigateBackCategoryFilterByBottomSheet)
                    })
                },
                actionButton = if(screenState.categoryFilterByBottomSheetState.showClearButton) {
                    { FilterByBottomSheetUiHeaderActionButton(text = stringResource(id = R.string.filterby_category_header_clear_button), onClick = { screenEvent.invoke(FilterByBottomSheetEvent.ClearCategoryFilterByBottomSheet) }) }
                } else {
                    // When showClearButton is false, null is passed instead of a composable
                    // lambda.
                    null
                }
            )

            // The content gets the full state and the same callback, so its events reach the same
            // handler.
            FilterByBottomSheetUiCategoryContent(screenState = screenState, screenEvent = screenEvent)
        }

        // Drawn after the column in the Box, the footer is layered above it.
        FilterByBottomSheetUiFooter(sheetState = sheetState, screenState = screenState, screenEvent = screenEvent)
    }
}
