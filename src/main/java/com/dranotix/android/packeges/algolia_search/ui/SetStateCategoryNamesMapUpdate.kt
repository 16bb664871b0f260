/*
 * A reducer that swaps in a whole category names map and leaves every other state field as it is.
 */
package com.dranotix.android.packeges.algolia_search.ui

private class SetStateCategoryNamesMapUpdate(
    private val categoryNamesMap: Map<String, String>,
) : (SearchScreenState) -> SearchScreenState {
    override
    fun invoke(state: SearchScreenState): SearchScreenState =
        state.copy(categoryNamesMap = categoryNamesMap)
}
