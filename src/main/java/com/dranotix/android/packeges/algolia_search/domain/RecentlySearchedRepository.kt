/*
 * Contract for recent search queries stored per gender value: reads come back as a Flow, and adds
 * and removals are suspend calls.
 */
package com.dranotix.android.packeges.algolia_search.domain

import kotlinx.coroutines.flow.Flow

interface RecentlySearchedRepository {

    fun getRecentlySearchedItems(genderValue: String): Flow<List<String>>

    suspend fun addRecentlySearchedItem(genderValue: String, searchedQuery: String)

    suspend fun removeRecentlySearchedItem(genderValue: String, searchedQuery: String)

    suspend fun removeAllRecentlySearched(genderValue: String)
}
