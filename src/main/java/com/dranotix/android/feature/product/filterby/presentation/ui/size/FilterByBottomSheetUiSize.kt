/*
 * Renders the size step of the filter bottom sheet as a header, the size content and a footer, all
 * reading one shared FilterByBottomSheetState and reporting every user action through the single
 * screenEvent callback. On entry it sends an initialize event for the size filter. The header's
 * back icon sends a navigate-back event, and its clear action exists only while the size state's
 * showClearButton flag is set. The footer sits inside the same Box as the column and overlays its
 * bottom edge.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.filterby.presentation.ui.size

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

/**
 * Reads screenState without changing it, so every change leaves as an event, and sheetState is
 * handed to the footer unchanged.
 */
@Suppress("FunctionNaming", "FunctionNameMaxLength", "LongParameterList")
@Composable
internal fun FilterByBottomSheetUiSize(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
    sheetState: SheetState,
) {
    // Keyed on Unit, so the initialize event fires once per entry into composition rather than on
    // every recomposition, and fires again only if this composable leaves and re-enters
    // composition.
    LaunchedEffect(Unit) {
        screenEvent.invoke(FilterByBottomSheetEvent.InitializeSizeFilterByBottomSheet)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The 80dp bottom padding keeps the column's end clear of the footer, which the Box draws
        // later and therefore on top at bottom-center.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FilterByBottomSheetUiHeader(
                title = screenState.sizeFilterByBottomSheetState.title,
                navigationIcon = {
                    FilterByBottomSheetUiHeaderNavigationIcon(
                        onClick = {
                            screenEvent.invoke(FilterByBottomSheetEvent.NavigateBackBottomSheetFilter)
                        },
                    )
                },
                actionButton = if (screenState.sizeFilterByBottomSheetState.showClearButton) {
                    {
                        FilterByBottomSheetUiHeaderActionButton(
                            text = stringResource(R.string.filterby_size_header_clear_button),
                            onClick = {
                                screenEvent.invoke(FilterByBottomSheetEvent.ClearSizeFilterByBottomSheet)
                            },
                        )
                    }
                } else {
                    // When showClearButton is false, the header receives null instead of a
                    // composable, so no clear button is built here.
                    null
                },
            )

            FilterByBottomSheetUiSizeContent(
                screenState = screenState,
                screenEvent = screenEvent,
            )
        }

        // Drawn last in the Box, so it appears over the column and is positioned by the Box's
        // BottomCenter contentAlignment.
        FilterByBottomSheetUiFooter(
            sheetState = sheetState,
            screenState = screenState,
            screenEvent = screenEvent,
        )
    }
}
