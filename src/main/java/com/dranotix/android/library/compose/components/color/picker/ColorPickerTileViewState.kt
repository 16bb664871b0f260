/*
 * Immutable value of four strings for one picker tile; equality compares all four.
 */
package com.dranotix.android.library.compose.components.color.picker

data class ColorPickerTileViewState(
    val algonomyProductId: String,
    val productCode: String,
    val url: String,
    val description: String
)
