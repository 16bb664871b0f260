/*
 * Shows the filter bottom sheet content only while its state reports Shown. The state, the event
 * callback and the nested navigation controller are passed straight through to the UI composable.
 */
package com.dranotix.android.feature.product.filterby.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.dranotix.android.feature.product.filterby.presentation.ui.FilterByBottomSheetUi
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState

@Composable
fun FilterByBottomSheet(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
    filterByNavigationController: NavHostController
) {
    val visibilityState = screenState.visibilityState
    // In any other visibility state nothing is emitted, so the sheet UI leaves composition
    // entirely instead of being kept hidden.
    if (visibilityState is FilterByBottomSheetState.BottomSheetVisibilityState.Shown) {
        FilterByBottomSheetUi(screenState, screenEvent, filterByNavigationController)
    }
}
