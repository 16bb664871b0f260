// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves:
// carries the text of a search box to a searcher and searches as the user types.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.searchbox.SearchBoxView
import com.algolia.instantsearch.searcher.hits.HitsSearcher

class SearchBoxConnector(val searcher: HitsSearcher) : AbstractConnection() {

    /** Sets the searcher's query and searches; does nothing while this connector is disconnected. */
    fun search(text: String?) {
        if (!isConnected) return
        searcher.setQuery(text)
        searcher.searchAsync()
    }

    override fun onConnect() = Unit

    override fun onDisconnect() = Unit
}

fun SearchBoxConnector.connectView(view: SearchBoxView): Connection = object : AbstractConnection() {
    override fun onConnect() {
        // Typing searches; a submit of text already typed searches that text again.
        view.onQueryChanged = { search(it) }
        view.onQuerySubmitted = { search(it) }
    }

    override fun onDisconnect() {
        view.onQueryChanged = null
        view.onQuerySubmitted = null
    }
}
