/*
 * Records a search query in the recent-search history of one gender value by handing both to the
 * repository.
 */
package com.dranotix.android.packeges.algolia_search.domain

import javax.inject.Inject

class AddRecentlySearchedUseCase @Inject constructor(
    private val provider: RecentlySearchedRepository
) {
    suspend operator fun invoke(
        genderValue: String,
        searchedQuery: String
    ) {
        return provider.addRecentlySearchedItem(genderValue, searchedQuery)
    }
}
