/*
 * Returns a state copy whose brand list is replaced by the given list exactly as passed.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal class StateBrandListUpdate(
    private val brandList: List<String>
) : (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState = state.copy(
        brandList = brandList
    )
}
