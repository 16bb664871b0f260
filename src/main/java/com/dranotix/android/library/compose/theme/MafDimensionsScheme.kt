/*
 * Data class of four Dp sizes, compared by value and varied with copy().
 */
package com.dranotix.android.library.compose.theme

import androidx.compose.ui.unit.Dp

data class MafDimensionsScheme (
    val toolbarHeight: Dp,
    val bottomBarHeight: Dp,
    val primaryButtonHeight: Dp,
    val topBarIconSize: Dp
)
