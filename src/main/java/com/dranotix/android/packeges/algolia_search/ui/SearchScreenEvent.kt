/*
 * Closed set of search-screen events, each carrying the data its handler needs; because the
 * interface is sealed, an exhaustive when over it must cover every case.
 */
package com.dranotix.android.packeges.algolia_search.ui

sealed interface SearchScreenEvent {
    object Initialize : SearchScreenEvent
    data class ChangeGender(val genderCode: String) : SearchScreenEvent
    object NavigateBack : SearchScreenEvent
    data class SubmittedQuery(val query: String) : SearchScreenEvent
    /**
     * Add, remove and clear each take a gender code along with the recent-search text.
     */
    data class AddRecentlySearchedItem(val genderCode: String, val text: String) : SearchScreenEvent
    data class RemoveRecentlySearchedItem(val genderCode: String, val text: String) : SearchScreenEvent
    data class ClearRecentlySearchedItems(val genderCode: String) : SearchScreenEvent
    data class NavigateToPLP(val query: String, val brand: String, val categoryName: String) : SearchScreenEvent
}
