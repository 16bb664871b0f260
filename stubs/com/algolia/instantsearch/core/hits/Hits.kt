// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves:
// hands the hits of every searcher response, mapped by the caller, to a hits view.
package com.algolia.instantsearch.core.hits

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch

interface HitsView<T> {
    fun setHits(hits: List<T>)
}

fun <T> HitsSearcher.connectHitsView(
    view: HitsView<T>,
    presenter: (ResponseSearch) -> List<T>,
): Connection = object : AbstractConnection() {
    private val subscription: (ResponseSearch?) -> Unit = { response ->
        if (response != null) view.setHits(presenter(response))
    }

    override fun onConnect() = response.subscribe(subscription)

    override fun onDisconnect() = response.unsubscribe(subscription)
}
