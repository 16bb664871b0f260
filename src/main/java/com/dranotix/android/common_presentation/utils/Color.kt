/*
 * Gives this module's color resource IDs short names, so callers write Color.red instead of
 * R.color.red.
 */
package com.dranotix.android.common_presentation.utils

import com.dranotix.android.common_presentation.R

object Color {
    val yellow = R.color.yellow
    val black = R.color.black
    val white = R.color.white
    val darkGray = R.color.dark_gray
    val lightGray = R.color.light_gray
    val red = R.color.red
    val clearRed = R.color.clear_red
    val transparent = R.color.transparent
}
