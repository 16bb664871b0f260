/*
 * Models the size picker pop-up as either hidden (None) or showing a picker state plus a
 * size-guide flag.
 */
package com.dranotix.android.common_presentation.states

import com.dranotix.android.library.compose.components.size.SizePickerViewState

sealed interface SizePickerPopUpViewState {

    object None : SizePickerPopUpViewState

    data class Content(
        val sizePickerViewState: SizePickerViewState,
        val hasSizeGuide: Boolean,
    ) : SizePickerPopUpViewState
}
