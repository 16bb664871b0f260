/*
 * Keeps feature toggles persistent in a preferences DataStore, storing each toggle as a JSON
 * string under its id, and mirrors each toggle's isEnabled value in a process-wide synchronized
 * map so that reads need no suspension. Writes go through storeFeature and removeFeature, which
 * update the stored entry and the cached value together. The cache starts empty, so until
 * saveFeatureToggles or updateTogglesAndFillCache runs, isFeatureEnabled answers false for every
 * id.
 */
package com.dranotix.android.library.feature_toggles.data

import android.util.Log
import java.util.Collections
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.dranotix.android.library.feature_toggles.domain.entities.FeatureToggle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class FeatureTogglesRepositoryImpl @Inject constructor(
    dataStoreProvider: DataStoreProvider,
) : FeatureTogglesRepository {
    private val dataStore = dataStoreProvider.provideDataStore()

    companion object {
        // Kept in the companion so every repository instance reads and writes the same map; the
        // synchronized wrapper guards single calls, not the multi-step loops below.
        internal val featureToggleCache: MutableMap<String, Boolean> =
            Collections.synchronizedMap(mutableMapOf<String, Boolean>())
    }

    private fun getFeatureKey(id: String) = stringPreferencesKey(id)

    override fun isFeatureEnabled(id: String): Boolean {
        return featureToggleCache[id] ?: false
    }

    /**
     * Only toggles already stored can change: if no entry exists for the id, nothing is written
     * and the cache is left as is.
     */
    override suspend fun setIsEnabledLocally(id: String, isEnabled: Boolean) {
        dataStore.edit { mutablePreferences ->
            val featureToggle = mutablePreferences[getFeatureKey(id)]?.toFeature()
            val updatedFeatureToggle = featureToggle?.copy(isEnabledLocally = isEnabled)
            updatedFeatureToggle?.let { mutablePreferences.storeFeature(it) }
        }
    }

    /**
     * Replaces everything, so ids absent from the list disappear from both storage and cache.
     */
    override suspend fun saveFeatureToggles(features: List<FeatureToggle>) {
        dataStore.edit { mutablePreferences ->
            mutablePreferences.clear()
            featureToggleCache.clear()
            features.forEach { feature -> mutablePreferences.storeFeature(feature) }
        }
    }

    /**
     * Entries that are not strings or fail to parse are dropped from the list instead of failing
     * the whole emission.
     */
    override suspend fun flowAllFeatureToggles(): Flow<List<FeatureToggle>> {
        return dataStore.data.map { preferences: Preferences ->
            preferences.asMap().entries.mapNotNull { map ->
                // in case of failure map to null
                runCatching { (map.value as? String)?.toFeature() }.getOrNull()
            }
        }
    }

    /**
     * Example: local {a, b} and remote {b, c} give c added, a removed, and b stored with the
     * remote isEnabledRemotely while keeping its local setting.
     */
    override suspend fun updateTogglesAndFillCache(features: List<FeatureToggle>) {
        // Takes a single snapshot of stored toggles; later changes are not observed here.
        val currentToggles = flowAllFeatureToggles().first()

        // Remote toggles not known locally are added as they are
        val addedToggles = features.filter { remoteFeatureToggle ->
            currentToggles.all { remoteFeatureToggle.id != it.id }
        }
        // Local toggles missing remotely are removed, the others take over the remote state
        val (featuresToRemove, keptToggles) = currentToggles.partition { localFeatureToggle ->
            features.none { remoteFeatureToggle -> remoteFeatureToggle.id == localFeatureToggle.id }
        }
        val updatedToggles = keptToggles.map {
            val featureToggle = features.find { remoteFeatureToggle -> remoteFeatureToggle.id == it.id }
            if (featureToggle != null) {
                it.copy(isEnabledRemotely = featureToggle.isEnabledRemotely)
            } else {
                it
            }
        }
        val featureToStore = addedToggles + updatedToggles

        // update preferences and cache
        dataStore.edit { mutablePreferences ->
            featuresToRemove.forEach { localFeatureToggle ->
                mutablePreferences.removeFeature(localFeatureToggle)
            }

            // record cache
            mutablePreferences.asMap().entries.forEach { map ->
                runCatching {
                    (map.value as? String)?.toFeature()?.let { feature ->
                        featureToggleCache[feature.id] = feature.isEnabled
                    }
                }
            }

            // flush modified changes
            featureToStore.forEach { feature ->
                mutablePreferences.storeFeature(feature)
            }
        }
    }

    private fun MutablePreferences.storeFeature(feature: FeatureToggle) {
        // The cache is written only after the preference assignment succeeds, so a failed
        // serialization leaves both unchanged apart from the log line.
        runCatching {
            this[getFeatureKey(feature.id)] = feature.toJson()
            featureToggleCache[feature.id] = feature.isEnabled
        }.onFailure {
            Log.i("FeatureToggles.Store", "Saving the feature is failed: $feature")
        }
    }

    private fun MutablePreferences.removeFeature(feature: FeatureToggle) {
        this.remove(getFeatureKey(feature.id))
        featureToggleCache.remove(feature.id)
    }

    private fun FeatureToggle.toJson(): String = Gson().toJson(this)

    private fun String.toFeature(): FeatureToggle = Gson().fromJson(this, FeatureToggle::class.java)
}
