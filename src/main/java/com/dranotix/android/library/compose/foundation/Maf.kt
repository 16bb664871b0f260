/*
 * Declares fixed ARGB color constants shared by the Compose library.
 */
package com.dranotix.android.library.compose.foundation

import androidx.compose.ui.graphics.Color

/**
 * Brand accent colors.
 */
object Maf {
    val Pink = Color(0xFFFF4F9A)
    val Orange = Color(0xFFFF7A1A)
}
