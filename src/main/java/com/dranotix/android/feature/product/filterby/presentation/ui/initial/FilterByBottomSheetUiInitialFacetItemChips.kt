/*
 * Shows one filter facet's selected values as a row of chips that scrolls sideways. The values are
 * looked up in the bottom sheet state by the facet's code. Tapping a chip sends a removal event
 * with that value's code through screenEvent. The composables keep no selection state of their
 * own; only the scroll position is remembered.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.initial

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.foundation.icon.RemoveChipIcon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import com.dranotix.android.feature.product.filterby.presentation.entity.FacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.entity.FilterFacetUiEntity
import com.dranotix.android.feature.product.filterby.presentation.view.FilterByBottomSheetUiChip
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable

// Shared remove icon shown on a selected facet chip
internal val facetChipRemoveIcon = composableLambdaInstance(
    -1625060797,
    false
) @Composable {
    RemoveChipIcon(
        null,
        Modifier.size(9.dp)
    )
}

@Composable
internal fun FilterByBottomSheetUiInitialFacetItemChips(
    filterFacetUiEntity: FilterFacetUiEntity,
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    // Remembered so the scroll offset survives recomposition while the chips change.
    val listState = rememberLazyListState()
    // Start the row at its first chip when it is first shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs only when the row enters composition, not on later selection
        // changes.
        listState.scrollToItem(0)
    }

    // Height is applied before padding, so the 8dp top and 16dp bottom padding sit inside the
    // 56dp, leaving 32dp for the chips.
    LazyRow(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A facet code with no entry falls back to an empty list, so the row draws no chips but
        // still takes its 56dp.
        items(screenState.initialFilterByBottomSheetState.selectedFacets[filterFacetUiEntity.code] ?: emptyList()) {
            FilterByBottomSheetUiInitialFacetItemChip(it, screenEvent)
        }
    }
}

@Composable
internal fun FilterByBottomSheetUiInitialFacetItemChip(
    facetUiEntity: FacetUiEntity,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    FilterByBottomSheetUiChip(
        modifier = Modifier
            .minimumInteractiveComponentSize()
            .height(32.dp)
            .noIndicationClickable {
                // The event carries the selected value's code, not the facet's code.
                screenEvent(FilterByBottomSheetEvent.RemoveFacetFilterByBottomSheet(facetUiEntity.code))
            },
        {
            // The description is null, so the icon gets no spoken label.
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        },
    ) {
        AktivGroteskText(
            text = facetUiEntity.title,
            fontSize = 12.sp,
            lineHeight = 20.sp
        )
    }
}
