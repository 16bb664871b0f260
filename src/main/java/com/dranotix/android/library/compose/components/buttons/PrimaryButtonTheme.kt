package com.dranotix.android.library.compose.components.buttons

import androidx.compose.ui.Modifier

/**
 * Shape and depth of a primary button: corner radius and elevation in dp.
 */
data class PrimaryButtonTheme(
    val cornerSize: Int,
    val elevation: Int,
    val modifier: Modifier = Modifier,
)
