/*
 * Holds the icon's selected and enabled flags as observable Compose state; enabled starts true.
 */
package com.dranotix.android.library.compose.components.wishlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class WishlistIconViewState(
    val isSelected: MutableState<Boolean>,
    val isEnabled: MutableState<Boolean> = mutableStateOf(true),
)
