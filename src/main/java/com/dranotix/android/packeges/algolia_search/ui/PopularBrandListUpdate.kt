/*
 * Returns a state copy whose popular brands are replaced by the given list exactly as passed.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal class PopularBrandListUpdate(private val popularBrandList: List<String>) :
    (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState = state.copy(
        popularBrands = popularBrandList
    )
}
