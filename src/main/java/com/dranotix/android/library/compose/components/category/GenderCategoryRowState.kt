/*
 * Holds the tab list and the selected code that each tab compares with its own.
 */
package com.dranotix.android.library.compose.components.category

data class GenderCategoryRowState(
    val genders: List<GenderUiEntity>,
    val selectedGenderCode: String
)
