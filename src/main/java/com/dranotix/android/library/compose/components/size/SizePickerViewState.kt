/*
 * Pairs the list of size tiles with the index of the selected one.
 */
package com.dranotix.android.library.compose.components.size

data class SizePickerViewState(val sizes : List<SizePickerTileViewState>, val selectedPosition : Int)
