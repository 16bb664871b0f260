/*
 * Merges the bundled feature toggle list with a remote list from Firebase Remote Config and saves
 * the result through FeatureTogglesApi. invoke first awaits the remote JSON, then reads the
 * raw-resource JSON. It pairs each local toggle with the remote toggle of the same id, or null,
 * and passes each pair to the merger. Only toggles present in the local file are saved, and remote
 * entries with no local match are dropped.
 */
package com.dranotix.android.packeges.splash.usecase

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranotix.android.BuildConfig
import com.dranotix.android.R
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApi
import com.dranotix.android.library.feature_toggles.domain.entities.LocalFeatureToggle
import com.dranotix.android.library.feature_toggles.domain.entities.RemoteFeatureToggle
import com.dranotix.android.library.feature_toggles.domain.mapper.LocalAndRemoteFeatureToggleMerger
import kotlinx.coroutines.CompletableDeferred
import javax.inject.Inject

class PopulateFeatureTogglesUseCase @Inject constructor(
    private val featureTogglesApi: FeatureTogglesApi,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val toggleMerger: LocalAndRemoteFeatureToggleMerger,
    private val preferencesRepo: SharedPreferencesRepository,
    private val context: Context,
) {
    /**
     * TypeToken keeps the generic element type so Gson builds lists of the entity classes instead
     * of untyped maps.
     */
    private val localTypeToken = object : TypeToken<List<LocalFeatureToggle>>() {}.type
    private val remoteTypeToken = object : TypeToken<List<RemoteFeatureToggle>>() {}.type
    private val gson = Gson()

    /// isRelease, when true, makes the saved toggles replace the existing ones
    suspend operator fun invoke(isRelease: Boolean) {
        val fetchedToggles = getRemoteFeatureToggles()
        val localToggles = getLocalFeatureToggles()

        // Keys are the local toggles. If several remote toggles share an id, find takes the first
        // one, and a missing match maps to null.
        val localAndRemoteToggleMap = localToggles.associateWithTo(mutableMapOf()) { local ->
            fetchedToggles.find {
                it.id == local.id
            }
        }

        val mergedToggles = localAndRemoteToggleMap.map { entry ->
            toggleMerger.merge(entry.key, entry.value)
        }

        // When isRelease is true, the || short-circuits, so shouldClearToggles is never called and
        // the preference flag stays unchanged.
        val clearExisting = isRelease || shouldClearToggles()
        featureTogglesApi.saveFeatureToggles(mergedToggles, clearExisting)
    }

    private fun getLocalFeatureToggles(): List<LocalFeatureToggle> {
        val featureTogglesStream =
            context.resources.openRawResource(R.raw.feature_toggles)
        val bufferedReader = featureTogglesStream.bufferedReader()
        val fileContent = bufferedReader.use { it.readText() }
        return gson.fromJson(fileContent, localTypeToken)
    }

    private suspend fun getRemoteFeatureToggles(): List<RemoteFeatureToggle> {
        val remoteTogglesJson = getFirebaseFeatureTogglesJson()
        // A failed fetch gives an empty string, and Gson parses that to null. The elvis then
        // yields an empty list, so every local toggle is merged with null.
        return gson.fromJson(remoteTogglesJson, remoteTypeToken) ?: emptyList()
    }

    private suspend fun getFirebaseFeatureTogglesJson(): String {
        /// suspends until the Firebase callback delivers the result, without blocking a thread
        val deferredFirebaseHandler = CompletableDeferred<String>()
        firebaseRemoteConfig.setConfigSettingsAsync(getFirebaseRemoteConfigSettings())
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // getBuildType returns this build's flavor, so a production build reads
                    // android_production_feature_toggles.
                    val key = getFirebaseRemoteConfigFeatureTogglesKey(getBuildType())
                    val json = firebaseRemoteConfig.getString(key)
                    deferredFirebaseHandler.complete(json)
                } else {
                    // Completing on failure too means await always resumes.
                    deferredFirebaseHandler.complete("")
                }
            }
        return deferredFirebaseHandler.await()
    }

    /**
     * With a one-second minimum fetch interval, nearly every launch may fetch fresh values instead
     * of reusing the cache.
     */
    private fun getFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(1L)
            .build()
    }

    /**
     * For example, the flavor "staging" gives android_staging_feature_toggles.
     */
    private fun getFirebaseRemoteConfigFeatureTogglesKey(buildType: String) =
        "android_${buildType}_feature_toggles"

    /**
     * Returns true only when the stored flag reads false, and then writes true. Later calls
     * therefore return false until the preference is reset.
     */
    private fun shouldClearToggles(): Boolean {
        val clearToggles = preferencesRepo.getBoolean(ARE_TOGGLES_CLEARED).not()
        if (clearToggles) {
            preferencesRepo.put(ARE_TOGGLES_CLEARED, true)
        }
        return clearToggles
    }

    private fun getBuildType(): String {
        return BuildConfig.FLAVOR
    }
}

/**
 * Preference key for the one-time clear flag that shouldClearToggles reads and writes.
 */
private const val ARE_TOGGLES_CLEARED = "are_toggles_cleared"
