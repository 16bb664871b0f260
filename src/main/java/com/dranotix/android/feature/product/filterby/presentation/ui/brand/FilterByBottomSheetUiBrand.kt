/*
 * Shows the brand page of the filter bottom sheet. It asks for brand data once by sending an
 * initialization event, then draws a header, the brand content and a footer from the read-only
 * screen state. Every user action (back, clear and whatever the content and footer emit) goes out
 * through the single screenEvent callback rather than changing state here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dranotix.android.feature.product.filterby.presentation.ui.brand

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
fun FilterByBottomSheetUiBrand(
    sheetState: SheetState,
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    // The constant Unit key makes this run once when the page enters composition, not on every
    // recomposition. It runs again only if the page leaves composition and comes back.
    LaunchedEffect(Unit) {
        screenEvent(FilterByBottomSheetEvent.InitializeBrandFilterByBottomSheet)
    }
    // The footer is the Box's last child, so it is drawn over the column and pinned to the bottom
    // centre above the navigation bar inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 80 dp bottom padding keeps the header and content out of the strip where the footer
        // sits.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FilterByBottomSheetUiHeader(
                title = screenState.brandsFilterByBottomSheetState.title,
                navigationIcon = {
                    FilterByBottomSheetUiHeaderNavigationIcon {
                        screenEvent(FilterByBottomSheetEvent.NavigateBackBottomSheetFilter)
                    }
                },
                actionButton = if (screenState.brandsFilterByBottomSheetState.showClearButton) {
                    {
                        FilterByBottomSheetUiHeaderActionButton(
                            stringResource(R.string.filterby_brands_header_clear_button)
                        ) {
                            screenEvent(FilterByBottomSheetEvent.ClearBrandsFilterByBottomSheet)
                        }
                    }
                } else null
            )
            FilterByBottomSheetUiBrandContent(screenState, screenEvent)
        }
        // The footer gets the same sheet state, screen state and event callback as the rest of the
        // page.
        FilterByBottomSheetUiFooter(sheetState, screenState, screenEvent)
    }
}
