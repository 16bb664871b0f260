/*
 * Renders one facet in the initial filter sheet: a clickable header row and, below it, chips for
 * that facet's current selections. Tapping the row sends a navigation event carrying the facet
 * code. The chips appear only when the shared screen state holds a non-empty selection list under
 * that same code.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.initial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dranotix.android.feature.product.filterby.presentation.entity.FilterFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState

@Composable
fun FilterByBottomSheetUiInitialFacetItem(
    filterFacetUiEntity: FilterFacetUiEntity,
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterByBottomSheetUiInitialFacetItemContent(
            title = filterFacetUiEntity.name,
            onClick = {
                screenEvent(
                    FilterByBottomSheetEvent.NavigateToBottomSheetFilterPage(
                        filterFacetUiEntity.code
                    )
                )
            }
        )
        // Selections are keyed by facet code, so a facet with no entry yields null here.
        val selectedFacets =
            screenState.initialFilterByBottomSheetState.selectedFacets[filterFacetUiEntity.code]

        // Null and empty both hide the chips, so the item shrinks to just the header row.
        if (!selectedFacets.isNullOrEmpty()) {
            FilterByBottomSheetUiInitialFacetItemChips(
                filterFacetUiEntity,
                screenState,
                screenEvent
            )
        }
    }
}
