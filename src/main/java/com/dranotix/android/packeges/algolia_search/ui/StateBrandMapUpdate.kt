/*
 * Returns a state copy whose brand map is replaced by the given map exactly as passed.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal class StateBrandMapUpdate(
    private val brandMap: Map<String, String>
) : (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState = state.copy(
        brandMap = brandMap
    )
}
