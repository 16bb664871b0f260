package com.dranotix.android.library.banners.alignment

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign

/**
 * TextAlign.Left and Right are absolute and do not flip in right-to-left layouts.
 */
fun ContentAlignment.toTextAlignment(): TextAlign {
    return when (this) {
        ContentAlignment.Left -> TextAlign.Left
        ContentAlignment.Right -> TextAlign.Right
        ContentAlignment.Center -> TextAlign.Center
    }
}

/**
 * Converts a ContentAlignment to a compose Alignment, to align vertical and horizontal content inside the
 * parent view
 */
fun ContentAlignment.toComposeContentAlignment(): Alignment {
    return when (this) {
        // Content is always vertically centred; only the horizontal side changes.
        ContentAlignment.Left -> Alignment.CenterStart
        ContentAlignment.Right -> Alignment.CenterEnd
        ContentAlignment.Center -> Alignment.Center
    }
}

/**
 * Converts a ContentAlignment to a compose Horizontal Alignment, to align horizontal content based on the
 * current ContentAlignment
 */
fun ContentAlignment.toHorizontalAlignment(): Alignment.Horizontal {
    return when (this) {
        // Start and End follow layout direction, so in RTL, Left lands on the right.
        ContentAlignment.Left -> Alignment.Start
        ContentAlignment.Center -> Alignment.CenterHorizontally
        ContentAlignment.Right -> Alignment.End
    }
}
