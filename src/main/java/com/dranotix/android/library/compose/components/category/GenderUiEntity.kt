/*
 * Pairs the title shown on a tab with the code used to match the selected gender.
 */
package com.dranotix.android.library.compose.components.category

data class GenderUiEntity(
    val title: String,
    val code: String
)
