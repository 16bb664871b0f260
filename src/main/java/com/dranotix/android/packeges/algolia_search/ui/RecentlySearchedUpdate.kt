/*
 * Returns a state copy whose recently searched list is replaced by the given list.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal class RecentlySearchedUpdate(private val list: List<String>) :
    (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState = state.copy(
        recentlySearched = list
    )
}
