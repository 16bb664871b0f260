/*
 * Holds a badge's label and its three colours as packed ARGB integers.
 */
package com.dranotix.android.library.compose.components.badge

data class BadgeProductViewState(
    val badgeName: String,
    val textColor: Int,
    val backgroundColor: Int,
    val borderColor: Int,
)
