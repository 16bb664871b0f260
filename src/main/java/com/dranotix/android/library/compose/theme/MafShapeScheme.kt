package com.dranotix.android.library.compose.theme

import androidx.compose.ui.graphics.Shape

/**
 * Scheme for shapes settings on MafTheme.
 * Whenever possible, stick with default Shapes of the Material theme {@see androidx.compose.material.Shapes}
 * When your Shape is not supported by material, use this scheme
 * to define your shape.
 */
data class MafShapeScheme(
    val bottomSheet: Shape
)
