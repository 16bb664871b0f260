// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves:
// the text of a Compose search box as state, reported to whatever is connected to it.
package com.algolia.instantsearch.compose.searchbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.instantsearch.core.searchbox.SearchBoxView

class SearchBoxState(query: String = "") : SearchBoxView {

    var query: String by mutableStateOf(query)
        private set

    override var onQueryChanged: ((String?) -> Unit)? = null
    override var onQuerySubmitted: ((String?) -> Unit)? = null

    override fun setText(text: String?, submitQuery: Boolean) {
        val changed = query != text.orEmpty()
        query = text.orEmpty()
        if (submitQuery) onQuerySubmitted?.invoke(text) else if (changed) onQueryChanged?.invoke(text)
    }
}
