/*
 * Pairs a list of picker tiles with the index of the selected one.
 */
package com.dranotix.android.library.compose.components.color.picker

data class ColorPickerViewState(
    val colors: List<ColorPickerTileViewState>,
    val selectedPosition: Int
) {
    companion object {
        /**
         * -1 matches no valid list index.
         */
        val Empty = ColorPickerViewState(listOf(), -1)
    }
}
