/*
 * Keeps a short most-recent-first list of search queries per gender in a preferences DataStore,
 * one string-set key per gender. Every public method first resolves its gender string to a key
 * through getKey, which ignores case. Additions and removals run inside a DataStore edit, so each
 * read-modify-write of a set happens as one transaction. Readers observe a Flow of the stored set
 * as a list.
 */
package com.dranotix.android.packeges.algolia_search.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.packeges.algolia_search.domain.RecentlySearchedRepository
import com.dranotix.android.packeges.algolia_search.entities.Gender

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class RecentlySearchedRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : RecentlySearchedRepository {

    /**
     * Index where the newest query is inserted, so the front of the list is the most recent.
     */
    private var firstPosition = 0

    private val menSetKey = stringSetPreferencesKey("men")
    private val womenSetKey = stringSetPreferencesKey("women")
    private val homeSetKey = stringSetPreferencesKey("lifestyle")

    /**
     * Maximum number of queries kept per gender.
     */
    private val cacheSize = 3

    /**
     * Keys are lowercased to match getKey's lowercased lookup. "lifestyle" and Home share one set,
     * so both names read and write the same history.
     */
    private val genderKeyMap by lazy {
        mapOf(
            Gender.Women.value.lowercase() to womenSetKey,
            Gender.Men.value.lowercase() to menSetKey,
            Gender.Home.value.lowercase() to homeSetKey,
            "lifestyle" to homeSetKey
        )
    }

    override suspend fun addRecentlySearchedItem(genderValue: String, searchedQuery: String) {
        dataStore.edit { preferences ->
            val key = getKey(genderValue)
            mafLogInfo("Adding <$searchedQuery> to <$key>", fingerprint = LogFingerprint.Internal)
            val currentValue = preferences[key]

            currentValue?.let {
                val newValue = it.toMutableList().apply {
                    // Newest query goes to the front; any earlier copy of a repeated
                    // query is removed first so only this front copy remains.
                    remove(searchedQuery)
                    add(firstPosition, searchedQuery)
                    // Example: [b, c, d] plus "a" gives [a, b, c, d], which has size 4, so "d" is
                    // dropped. Re-adding "c" to [a, b, c] gives [c, a, b].
                    if (size > cacheSize) this@apply.removeLast()

                }

                preferences[key] = newValue.toSet()
            } ?: run {
                // The first query for a key starts a one-element set.
                preferences[key] = setOf(searchedQuery)
            }

        }

    }

    /**
     * distinctUntilChanged suppresses emissions when edits to other keys leave this gender's list
     * unchanged.
     */
    override fun getRecentlySearchedItems(genderValue: String): Flow<List<String>> {
        return dataStore.data
            .map { preferences ->
                preferences[getKey(genderValue)]?.toList().orEmpty()
            }
            .distinctUntilChanged()
    }

    override suspend fun removeRecentlySearchedItem(genderValue: String, searchedQuery: String) {
        dataStore.edit { preferences ->
            val key = getKey(genderValue)
            val currentItems = preferences[key]

            currentItems?.toMutableList()
                ?.apply { remove(searchedQuery) }
                ?.let {
                    preferences[key] = it.toSet()
                }
                ?: run {
                    // A missing key is written as an empty set.
                    preferences[key] = emptySet()
                }

        }
    }

    override suspend fun removeAllRecentlySearched(genderValue: String) {
        dataStore.edit { preferences ->
            preferences[getKey(genderValue)] = emptySet()
        }
    }

    /**
     * Any value outside the map gets a fallback key rather than failing.
     */
    private fun getKey(genderValue: String): Preferences.Key<Set<String>> {
        val key = genderKeyMap[genderValue.lowercase()]
            ?: stringSetPreferencesKey("")

        mafLogInfo("Gender: <$genderValue> matches key: <$key>", fingerprint = LogFingerprint.Internal)
        return key
    }
}
