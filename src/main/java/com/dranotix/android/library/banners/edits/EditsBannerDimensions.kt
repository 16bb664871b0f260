/*
 * Groups the edits banner's compact and origin sizes and its bottom spacer height, each with a dp
 * default.
 */
package com.dranotix.android.library.banners.edits

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class EditsBannerDimensions(
    val bottomSpacerHeight: Dp = 16.dp,
    val compactHeight: Dp = 224.dp,
    val compactWidth: Dp = 280.dp,
    val originHeight: Dp = 238.dp,
    val originWidth: Dp = 358.dp,
)
