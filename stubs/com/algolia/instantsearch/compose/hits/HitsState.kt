// Stand-in for Algolia InstantSearch 3 (com.algolia.instantsearch), which no registry here serves:
// the hits of the latest response as Compose state.
package com.algolia.instantsearch.compose.hits

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.instantsearch.core.hits.HitsView

class HitsState<T>(hits: List<T> = emptyList()) : HitsView<T> {

    var hitsList: List<T> by mutableStateOf(hits)
        private set

    override fun setHits(hits: List<T>) {
        hitsList = hits
    }
}
