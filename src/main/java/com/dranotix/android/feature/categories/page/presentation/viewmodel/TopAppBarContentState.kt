/*
 * Holds what the top app bar shows: the cart badge text, the gender row state, and gender
 * indications with the index of the selected one.
 */
package com.dranotix.android.feature.categories.page.presentation.viewmodel

import com.dranotix.android.library.compose.components.category.GenderCategoryRowState
import com.dranotix.android.library.compose.components.category.GenderUiEntity

data class TopAppBarContentState(
    val cartItemsBadge: String,
    val genderCategoryRowState: GenderCategoryRowState,
    val genderIndications: List<GenderUiEntity>,
    val selectedGenderIndicationIndex: Int,
)
