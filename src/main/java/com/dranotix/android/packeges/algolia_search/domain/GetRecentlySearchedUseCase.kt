/*
 * Gives the recent-search history for one gender value as a Flow of query lists, taken unchanged
 * from the repository.
 */
package com.dranotix.android.packeges.algolia_search.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecentlySearchedUseCase @Inject constructor(
    private val provider: RecentlySearchedRepository
) {
    operator fun invoke(genderValue: String): Flow<List<String>> {
        return provider.getRecentlySearchedItems(genderValue)
    }
}
