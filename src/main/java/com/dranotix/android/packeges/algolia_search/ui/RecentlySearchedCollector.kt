/*
 * Handles each recently-searched list by first writing it into the view model state through
 * RecentlySearchedUpdate. It then logs the list together with the currently selected gender code.
 * The log therefore reflects the state after the update.
 */
package com.dranotix.android.packeges.algolia_search.ui

import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

internal class RecentlySearchedCollector(private val model: SearchViewModel) :
    suspend (List<String>) -> Unit {
    override suspend fun invoke(recentlySearched: List<String>) {
        model.updateState(RecentlySearchedUpdate(list = recentlySearched))

        val selectedGenderCode = model.state.genderCategoryRowState.selectedGenderCode
        model.mafLogInfo(
            message = "Get recently searched for: <$selectedGenderCode -> <$recentlySearched>",
            fingerprint = LogFingerprint.Internal
        )
    }
}
