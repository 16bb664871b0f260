/*
 * Returns a state copy whose gender row has the event's gender code as the selected one, and
 * leaves every other field as it was.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal class ChangeGenderUpdate(private val event: SearchScreenEvent.ChangeGender) :
    (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState = state.copy(
        genderCategoryRowState = state.genderCategoryRowState.copy(
            selectedGenderCode = event.genderCode
        )
    )
}
