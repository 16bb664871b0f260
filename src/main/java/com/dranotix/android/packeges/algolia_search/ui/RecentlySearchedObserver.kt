/*
 * Collects the recently-searched flow and hands each emitted list to a RecentlySearchedCollector.
 * Because collectLatest is used, a new emission cancels a collector call that is still running.
 */
package com.dranotix.android.packeges.algolia_search.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class RecentlySearchedObserver(
    private val recentlySearched: Flow<List<String>>,
    private val model: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recentlySearched.collectLatest(
            action = RecentlySearchedCollector(model = model)
        )
    }
}
