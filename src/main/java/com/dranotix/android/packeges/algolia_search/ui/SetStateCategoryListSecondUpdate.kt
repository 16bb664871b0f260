/*
 * A state reducer that overwrites the category list with the captured set's contents.
 */
package com.dranotix.android.packeges.algolia_search.ui

private class SetStateCategoryListSecondUpdate(
    private val mutableCategorySet: Set<String>,
) : (SearchScreenState) -> SearchScreenState {
    override
    fun invoke(state: SearchScreenState): SearchScreenState {
        // The set is copied into a new list, so duplicates are already gone before reaching state.
        return state.copy(categoryList = mutableCategorySet.toList())
    }
}
