/*
 * Holds the display data for one size tile, including its stock and notification flags.
 */
package com.dranotix.android.library.compose.components.size

class SizePickerTileViewState(val algonomyProductId: String,val productCode:String, val sizeName: String, val description: String, val outOfStock: Boolean, val isNotified:Boolean, val tileDescription:String)
