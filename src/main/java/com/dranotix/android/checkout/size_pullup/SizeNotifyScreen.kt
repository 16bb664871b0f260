/*
 * Connects SizeNotifyViewModel to SizeUi. It collects the view model's state in a lifecycle-aware
 * way and sends one InitializeState event built from the navigation args. When the state sets
 * triggerAddProductToBag, it passes the selected size position to the dismiss callback.
 */
package com.dranotix.android.checkout.size_pullup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dranotix.android.common_presentation.states.SizePickerPopUpViewState

@Composable
fun SizeScreen(
    viewModel: SizeNotifyViewModel,
    args: SizeNotifyBottomSheetFragmentArgs,
    addToBagDismissSheet: (Int) -> Unit,
) {
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
    // Keyed on Unit, so initialization runs once while the screen stays in composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(
            SizeNotifyScreenEvent.InitializeState(
                productCode = args.productCode,
                baseOptions = args.baseOptions.toList(),
                hasSizeGuide = args.hasSizeGuide,
                userEmail = args.userEmail,
            )
        )
    }
    if (state.triggerAddProductToBag) {
        // Uses position 0 when the popup is not Content or its picker state is null.
        val sizePosition = when (val sizePickerPopUp = state.sizePickerPopUpViewState) {
            is SizePickerPopUpViewState.Content -> sizePickerPopUp.sizePickerViewState?.selectedPosition ?: 0
            else -> 0
        }
        addToBagDismissSheet(sizePosition)
    }
    SizeUi(
        screenState = state,
        screenEvent = viewModel::handleEvent
    )
}
