/*
 * Renders the first page of the filter-by bottom sheet: a header with an optional clear action, a
 * scrolling list of the visible facets, and a footer pinned to the bottom. All three parts read
 * the same FilterByBottomSheetState and report user actions through the single screenEvent
 * callback, so FilterByBottomSheetUiInitial keeps no state of its own. A preview builds a sample
 * state to show the layout.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.initial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.filterby.R
import com.dranotix.android.feature.product.filterby.presentation.entity.FilterFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.entity.GenderFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUiFooter
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUiHeader
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiHeaderActionButton
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.InitialFilterByBottomSheetState
import com.dranotix.android.library.compose.theme.MafTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterByBottomSheetUiInitial(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
    sheetState: SheetState
) {
    // The Box aligns its children to the bottom center, so the footer sits at the bottom while the
    // Column fills the space above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The 80.dp bottom padding reserves room for the footer, which shares this Box. If the
        // footer grows taller than this space, the last facet items can end up covered.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // actionButton is a composable lambda only when showClearButton is true. Otherwise
            // null is passed and no clear action is supplied.
            FilterByBottomSheetUiHeader(
                title = stringResource(id = R.string.filterby_title),
                actionButton = if(screenState.initialFilterByBottomSheetState.showClearButton) {
                    {
                        // Tapping clear only sends ClearInitialFilterByBottomSheet upward. Any
                        // change in what is shown must come back in through screenState.
                        FilterByBottomSheetUiHeaderActionButton(
                            text = stringResource(id = R.string.filterby_initial_header_clear_button),
                            onClick = {
                                screenEvent.invoke(FilterByBottomSheetEvent.ClearInitialFilterByBottomSheet)
                            }
                        )
                    }
                } else
                    null
            )
            FilterByBottomSheetUiInitialContent(
                screenState = screenState,
                screenEvent = screenEvent
            )
        }
        // The footer is declared after the Column, so it is drawn on top of it. It is also the
        // only child here that gets sheetState.
        FilterByBottomSheetUiFooter(
            sheetState = sheetState,
            screenState = screenState,
            screenEvent = screenEvent
        )

    }

}

@Composable
private fun FilterByBottomSheetUiInitialContent(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    LazyColumn {
        // Hidden facets are dropped before items are emitted. In the preview, gender and category
        // appear and size does not. Each item is keyed by its facet code, so codes must be unique
        // among visible facets, or LazyColumn rejects the duplicate key.
        screenState.initialFilterByBottomSheetState.facets
            .filter { it.visible }
            .forEach { facetItemState ->
                item(key = facetItemState.code) {
                    // Each row gets the full screenState as well as its own facet.
                    FilterByBottomSheetUiInitialFacetItem(
                        filterFacetUiEntity = facetItemState,
                        screenState = screenState,
                        screenEvent = screenEvent
                    )
                }
            }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun FilterByBottomSheetUiInitialPreview() {
    // The sample state has two visible facets and one hidden facet, with one gender value
    // selected, and enables the clear button.
    val screenState = FilterByBottomSheetState.initialState.copy(
        initialFilterByBottomSheetState = InitialFilterByBottomSheetState.initialState.copy(
            facets = listOf(
                FilterFacetUiEntity("gender", "Gender", true),
                FilterFacetUiEntity("category", "Category", true),
                FilterFacetUiEntity("size", "Size", false)
            ),
            selectedFacets = mapOf(
                "gender" to listOf(
                    GenderFacetUiEntity("gender", "Gender", "1", true)
                )
            ),
            showClearButton = true
        )
    )

     // With skipPartiallyExpanded set to true, the sheet state has no half-open stage.
     val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    MafTheme {
        // The empty screenEvent lambda ignores every event, so tapping clear or the footer has no
        // effect in the preview.
        FilterByBottomSheetUiInitial(
            screenState = screenState,
            screenEvent = {},
            sheetState = sheetState
        )
    }
}
