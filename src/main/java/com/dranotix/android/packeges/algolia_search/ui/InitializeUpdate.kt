/*
 * Seeds the screen state with the given gender list and with the column headings and button label
 * for brands, recent searches, categories and all designers. These texts are read through the view
 * model's resource reader each time the update runs. The selected gender code and every data list
 * are carried over unchanged from the incoming state.
 */
package com.dranotix.android.packeges.algolia_search.ui

import com.dranotix.android.R
import com.dranotix.android.library.compose.components.category.GenderUiEntity

internal class InitializeUpdate(
    private val genders: List<GenderUiEntity>,
    private val model: SearchViewModel
) : (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState {
        return state.copy(
            genderCategoryRowState = state.genderCategoryRowState.copy(genders = genders),
            brandsColumnName = model.resourceReader.getString(R.string.popular_designers),
            recentlySearchedColumnName = model.resourceReader.getString(R.string.recently_searched),
            categoriesColumnName = model.resourceReader.getString(R.string.categories),
            primaryButtonName = model.resourceReader.getString(R.string.show_all_designers)
        )
    }
}
