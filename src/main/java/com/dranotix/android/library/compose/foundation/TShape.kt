/*
 * Builds a 'T' outline: a full-width bar across the top fifth and a centered stem a third as wide
 * down to the bottom.
 */
package com.dranotix.android.library.compose.foundation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**Custom Shape Class to achieve 'T' Shape in Compose*/
class TShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // For a 300x100 box, the bar is 20 tall and the stem spans x 100 to 200, from y 20 to 100.
        val barHeight = size.height / 5
        val stemWidth = size.width / 3
        val startWidth = (size.width - stemWidth) / 2
        val startHeight = barHeight
        val endHeight = size.height
        // Equals startWidth, so the stem's right edge is startWidth plus a third of the width.
        val endWidth = (size.width - (size.width / 3)) / 2
        val path = Path().apply {
            // close() draws the top edge back to the origin.
            moveTo(0f, 0f)
            lineTo(0f, startHeight)
            lineTo(startWidth, startHeight)
            lineTo(startWidth, endHeight)
            lineTo(endWidth + (size.width / 3), endHeight)
            lineTo(endWidth + (size.width / 3), startHeight)
            lineTo(size.width, startHeight)
            lineTo(size.width, 0f)
            close()
        }
        return Outline.Generic(path)
    }

}
