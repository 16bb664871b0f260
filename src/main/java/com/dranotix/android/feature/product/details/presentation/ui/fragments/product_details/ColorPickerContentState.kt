/*
 * Color picker section state: either None, meaning no picker, or Content wrapping the picker's
 * view state.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.library.compose.components.color.picker.ColorPickerViewState

sealed interface ColorPickerContentState {

    data class Content(
        val colorPickerViewState: ColorPickerViewState,
    ) : ColorPickerContentState

    object None : ColorPickerContentState
}
