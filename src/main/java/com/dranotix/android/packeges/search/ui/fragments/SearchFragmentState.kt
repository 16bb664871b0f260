/*
 * Holds the search screen's view state: query text, clear-icon flag, selected category, and lists
 * of suggestions, recent searches and products. Each list stays null until it is filled.
 */
package com.dranotix.android.packeges.search.ui.fragments

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.search.Suggestion
import com.dranotix.android.legacy.data.helpers.UserHelper

data class SearchFragmentState(
    var showClearIcon: Boolean = false,
    var searchText: String = "",
    var selectedCategory: String = UserHelper.getSelectedCategory(),
    var listOfSuggestion: MutableList<Suggestion>? = null,
    var listOfRecentlySearched: MutableList<Suggestion>? = null,
    var listOfProducts: MutableList<Product>? = null,
    var listOfLatestDrops: MutableList<Product>? = null
)
