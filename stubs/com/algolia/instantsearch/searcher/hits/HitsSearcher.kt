// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves.
// A searcher over the served Algolia client: it sends its query to the index it names and hands each
// response to its subscribers.
package com.algolia.instantsearch.searcher.hits

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class HitsSearcher(
    val client: ClientSearch,
    var indexName: IndexName,
    val query: Query = Query(),
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {
    /** Insights view events for the hits shown; this stand-in keeps the flag and sends no event. */
    var autoSendingHitsViewEvents: Boolean = false

    val response = SubscriptionValue<ResponseSearch?>(null)
    val error = SubscriptionValue<Throwable?>(null)

    private var pending: Job? = null

    fun setQuery(text: String?) {
        query.query = text
    }

    /** Searches [indexName] with [query] and publishes the response; failures are thrown. */
    suspend fun search(): ResponseSearch {
        return client.initIndex(indexName).search(query).also { response.value = it }
    }

    /** Starts a search, replacing one still running; a failure is published on [error]. */
    fun searchAsync(): Job {
        pending?.cancel()
        return coroutineScope.launch {
            try {
                search()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e
            }
        }.also { pending = it }
    }

    /** Stops the searches still running; the searcher can search again afterwards. */
    fun cancel() {
        coroutineScope.coroutineContext.cancelChildren()
    }
}
