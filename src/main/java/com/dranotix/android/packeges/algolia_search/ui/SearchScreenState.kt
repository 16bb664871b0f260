/*
 * Holds everything the search screen shows as one immutable value, with a companion that builds
 * the starting state: empty query, lists, maps and labels, the PopularBrands variant, recently
 * searched shown, and a gender tab taken from the user's stored category.
 */
package com.dranotix.android.packeges.algolia_search.ui

import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.library.compose.components.category.GenderCategoryRowState

data class SearchScreenState(
    val screenName: String,
    val query: String,
    val genderCategoryRowState: GenderCategoryRowState,
    val brandList: List<String>,
    val brandMap: Map<String, String>,
    val categoryList: List<String>,
    val categoryNamesMap: Map<String, String>,
    val recentlySearched: List<String>,
    val brandsColumnName: String,
    val recentlySearchedColumnName: String,
    val categoriesColumnName: String,
    val primaryButtonName: String,
    val screenVariant: ScreenVariant,
    val popularBrands: List<String>,
    val noSearchQueryText: String,
    val showRecentlySearched: Boolean,
    val brandMatch: String,
) {
    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new instance and picks up the
         * category selected at that moment.
         */
        val initialState: SearchScreenState
            get() = SearchScreenState(
                screenName = "Search",
                query = "",
                genderCategoryRowState = GenderCategoryRowState(
                    emptyList(),
                    getUserSelectedGender()
                ),
                brandList = emptyList(),
                brandMap = emptyMap(),
                categoryList = emptyList(),
                categoryNamesMap = emptyMap(),
                recentlySearched = emptyList(),
                brandsColumnName = "",
                recentlySearchedColumnName = "",
                categoriesColumnName = "",
                primaryButtonName = "",
                screenVariant = ScreenVariant.PopularBrands,
                popularBrands = emptyList(),
                noSearchQueryText = "",
                showRecentlySearched = true,
                brandMatch = ""
            )

        private fun getUserSelectedGender(): String {
            // Lowercasing lets a stored "Men" or "LifeStyle" match as "men" or "lifestyle"; any
            // other value, including an empty one, falls back to "women".
            val selectedCategory = UserHelper.getSelectedCategory().lowercase()
            return when (selectedCategory) {
                "men", "women", "lifestyle" -> selectedCategory
                else -> "women"
            }
        }
    }
}
