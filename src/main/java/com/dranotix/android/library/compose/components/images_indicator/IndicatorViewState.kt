/*
 * Holds the selected index, image count and image width for ImagesIndicatorView.
 */
package com.dranotix.android.library.compose.components.images_indicator

import androidx.compose.ui.unit.Dp

data class IndicatorViewState(val currentPosition: Int, val imagesCount: Int, val imageWidth: Dp)
