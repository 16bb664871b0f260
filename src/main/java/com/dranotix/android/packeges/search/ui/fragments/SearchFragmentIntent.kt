/*
 * Actions the search screen sends to its logic: editing the query, requesting autocomplete,
 * opening a product list, loading or clearing history, and switching category tab.
 */
package com.dranotix.android.packeges.search.ui.fragments

import com.google.android.material.tabs.TabLayout

sealed class SearchFragmentIntent {
    data class UpdateSearchText(val text: String) : SearchFragmentIntent()
    object SearchAutoComplete : SearchFragmentIntent()
    /**
     * The text may be left null when no term is given.
     */
    data class StartPlp(val text: String? = null) : SearchFragmentIntent()
    object GetRecentlyViewedProducts : SearchFragmentIntent()
    object GetRecentlySearched : SearchFragmentIntent()
    object ClearRecentlySearched : SearchFragmentIntent()
    data class UpdateSelectedCategory(val tab: TabLayout.Tab) : SearchFragmentIntent()

}
