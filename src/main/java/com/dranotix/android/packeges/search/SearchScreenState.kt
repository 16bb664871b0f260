/*
 * Screen state for search; it starts with the updated cart icon turned off.
 */
package com.dranotix.android.packeges.search

data class SearchScreenState(val shouldUseUpdatedCartIcon: Boolean) {

    companion object {
        val initialState: SearchScreenState
            get() = SearchScreenState(
                shouldUseUpdatedCartIcon = false
            )
    }
}
