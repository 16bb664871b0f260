/*
 * Returns a state copy whose gender row marks the given code as selected, with the genders and
 * every other field kept.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal class SelectedGenderUpdate(private val selectedGenderCode: String) : (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState {
        return state.copy(
            genderCategoryRowState = state.genderCategoryRowState.copy(selectedGenderCode = selectedGenderCode)
        )
    }
}
