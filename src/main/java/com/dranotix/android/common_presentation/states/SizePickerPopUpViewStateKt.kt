/*
 * Changes only the selected position of a Content pop-up, copying its picker state and keeping
 * hasSizeGuide; None is returned unchanged.
 */
package com.dranotix.android.common_presentation.states

fun updateSizePickerPopUpViewState(
    selectedPosition: Int,
    state: SizePickerPopUpViewState,
): SizePickerPopUpViewState = when (state) {
    is SizePickerPopUpViewState.Content -> {
        SizePickerPopUpViewState.Content(
            sizePickerViewState = state.sizePickerViewState.copy(selectedPosition = selectedPosition),
            hasSizeGuide = state.hasSizeGuide,
        )
    }

    else -> state
}
