/*
 * Draws the search screen's gender tabs from genderCategoryRowState and reports a tab tap upward
 * as a SearchScreenEvent. It keeps no state of its own, so the selected tab shown always comes
 * from the screen state passed in.
 */
package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.runtime.Composable
import com.dranotix.android.library.compose.components.category.GenderCategoryRow
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenState

@Composable
internal fun SearchScreenUiGenders(
    screenState: SearchScreenState,
    screenEvent: (SearchScreenEvent) -> Unit
) {
    // A tapped gender tab becomes ChangeGender with that tab's code.
    GenderCategoryRow(screenState.genderCategoryRowState) { gender ->
        screenEvent(SearchScreenEvent.ChangeGender(gender.code))
    }
}
