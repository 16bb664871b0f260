/*
 * Returns a copy of the screen state with an empty category list, leaving every other field
 * intact.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal object EmptyCategoryListUpdate : (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState = state.copy(
        categoryList = emptyList()
    )
}
