// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves:
// what a search box view tells about its text.
package com.algolia.instantsearch.core.searchbox

interface SearchBoxView {
    /** Called with the text each time it changes. */
    var onQueryChanged: ((String?) -> Unit)?

    /** Called with the text when it is submitted. */
    var onQuerySubmitted: ((String?) -> Unit)?

    fun setText(text: String?, submitQuery: Boolean = false)
}
