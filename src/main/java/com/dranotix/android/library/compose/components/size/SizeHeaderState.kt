package com.dranotix.android.library.compose.components.size

/**
 * Defines the SizeHeader state passed from the view model.
 * @property headerText The header text
 * @property sizeGuideText The text to trigger the size guide
 */
data class SizeHeaderState(val headerText: String,
                           val sizeGuideText: String)
