/*
 * Combines the whole categories screen state: a flag for blocking loading, plus the top app bar
 * and category content sub-states, with a ready-made starting value.
 */
package com.dranotix.android.feature.categories.page.presentation.viewmodel

import com.dranotix.android.library.compose.components.category.GenderCategoryRowState

data class CategoriesPageScreenState(
    val blockingLoading: Boolean,
    val topAppBarContentState: TopAppBarContentState,
    val categoriesContentState: CategoriesContentState,
) {
    companion object {
        /**
         * A getter, so each read builds a new instance; it starts with loading on, an empty badge,
         * gender code and lists, and index -1, which matches no position in the empty indication
         * list.
         */
        val initialState: CategoriesPageScreenState get() =
            CategoriesPageScreenState(
                blockingLoading = true,
                topAppBarContentState = TopAppBarContentState(
                    cartItemsBadge = "",
                    genderCategoryRowState = GenderCategoryRowState(genders = emptyList(), selectedGenderCode = ""),
                    genderIndications = emptyList(),
                    selectedGenderIndicationIndex = -1,
                ),
                categoriesContentState = CategoriesContentState(emptyList())
            )
    }
}
