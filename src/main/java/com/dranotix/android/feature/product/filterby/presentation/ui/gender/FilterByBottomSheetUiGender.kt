/*
 * Renders the gender step of the filter bottom sheet from the passed-in state, reporting every
 * user action through screenEvent instead of handling it locally. On first composition it sends an
 * initialize event, then stacks a header, the gender content and a footer inside one Box. The
 * header title and whether a clear action appears both come from genderFilterByBottomSheetState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.filterby.presentation.ui.gender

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
fun FilterByBottomSheetUiGender(
    screenState: FilterByBottomSheetState,
    screenEvent: (event: FilterByBottomSheetEvent) -> Unit,
    sheetState: SheetState
) {

    // Keyed on Unit, so the initialize event fires once when this composable enters composition,
    // not again on recompositions caused by state changes.
    LaunchedEffect(Unit) {
        screenEvent(FilterByBottomSheetEvent.InitializeGenderFilterByBottomSheet)
    }

    Box(
        Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 80dp bottom padding keeps the column's content clear of the footer, which is drawn
        // later in the same Box and pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            FilterByBottomSheetUiHeader(
                title = screenState.genderFilterByBottomSheetState.title,
                navigationIcon = {
                    FilterByBottomSheetUiHeaderNavigationIcon {
                        screenEvent(FilterByBottomSheetEvent.NavigateBackBottomSheetFilter)
                    }
                },
                actionButton = if (screenState.genderFilterByBottomSheetState.showClearButton) {
                    {
                        FilterByBottomSheetUiHeaderActionButton(
                            text = stringResource(R.string.filterby_gender_header_clear_button)
                        ) {
                            screenEvent(FilterByBottomSheetEvent.ClearGenderFilterByBottomSheet)
                        }
                    }
                } else null
            )

            FilterByBottomSheetUiGenderContent(
                screenState = screenState,
                screenEvent = screenEvent
            )
        }


        // Declared after the Column, so it draws on top of it, and the Box's BottomCenter
        // alignment places it at the bottom edge.
        FilterByBottomSheetUiFooter(
            sheetState = sheetState,
            screenState = screenState,
            screenEvent = screenEvent
        )
    }
}
