/*
 * Deletes one query from the recent-search history of one gender value by passing the call
 * unchanged to the repository.
 */
package com.dranotix.android.packeges.algolia_search.domain

import javax.inject.Inject

class RemoveRecentlySearchedItemUseCase @Inject constructor(
    private val provider: RecentlySearchedRepository
) {
    suspend operator fun invoke(
        genderValue: String,
        searchedQuery: String
    ) {
        return provider.removeRecentlySearchedItem(genderValue, searchedQuery)
    }
}
