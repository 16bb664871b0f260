/*
 * Default MafDimensionsScheme: both bars and the primary button share 56.dp, and top bar icons use
 * 32.dp.
 */
package com.dranotix.android.library.compose.theme

import androidx.compose.ui.unit.dp

val DefaultMafDimensionsScheme = MafDimensionsScheme(
    toolbarHeight = 56.dp,
    bottomBarHeight = 56.dp,
    primaryButtonHeight = 56.dp,
    topBarIconSize = 32.dp,
)
