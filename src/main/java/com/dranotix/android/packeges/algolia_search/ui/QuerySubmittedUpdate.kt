/*
 * Records a submitted search by storing the event's query text, plus the brand name supplied by
 * the caller as the brand match.
 */
package com.dranotix.android.packeges.algolia_search.ui

internal class QuerySubmittedUpdate(
    private val event: SearchScreenEvent.SubmittedQuery,
    private val brandName: String
) : (SearchScreenState) -> SearchScreenState {
    override fun invoke(state: SearchScreenState): SearchScreenState = state.copy(
        query = event.query,
        brandMatch = brandName
    )
}
