/*
 * Clears the whole recent-search history for one gender value through the repository.
 */
package com.dranotix.android.packeges.algolia_search.domain

import javax.inject.Inject

class RemoveAllRecentlySearchedUseCase @Inject constructor(
    private val provider: RecentlySearchedRepository,
) {
    suspend operator fun invoke(genderValue: String) {
        return provider.removeAllRecentlySearched(genderValue)
    }
}
