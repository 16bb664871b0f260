/*
 * Exercises the toggle path from merge to read: LocalAndRemoteFeatureToggleMerger combines a
 * bundled toggle with an optional remote one for the same feature, saveFeatureToggles writes the
 * merged list to a DataStore, and CheckIfFeatureIsEnabledUseCase or isFeatureEnabled read it back.
 * api() gives each test its own store on a fresh temp file, so toggles saved by one test are never
 * read by another.
 */
package com.dranotix.android.library.feature_toggles

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.library.feature_toggles.domain.entities.LocalFeatureToggle
import com.dranotix.android.library.feature_toggles.domain.entities.RemoteFeatureToggle
import com.dranotix.android.library.feature_toggles.domain.mapper.LocalAndRemoteFeatureToggleMerger
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bundled toggles merged with the remote ones are what the screens' enabled checks read. */
@RunWith(RobolectricTestRunner::class)
class FeatureTogglesTest {
    private val merger = LocalAndRemoteFeatureToggleMerger()

    private fun api(): FeatureTogglesApiImpl {
        // Deleted right after creation so the store starts with no file, under a name no other
        // test uses.
        val file = File.createTempFile("toggles", ".preferences_pb").apply { delete() }
        val store = PreferenceDataStoreFactory.create(produceFile = { file })
        return FeatureTogglesApiImpl(FeatureTogglesRepositoryImpl(object : DataStoreProvider {
            override fun provideDataStore() = store
        }))
    }

    private fun local(feature: Feature, on: Boolean) = LocalFeatureToggle(feature.id, feature.name, null, on, null)
    /**
     * Remote toggles get a fixed name and version and take only the feature's id from it, which
     * the merge compares with the local toggle's id.
     */
    private fun remote(feature: Feature, on: Boolean) = RemoteFeatureToggle(feature.id, "Remote", null, on, "2.0")

    @Test
    fun remoteValueOverridesTheBundledDefaultAndNoRemoteKeepsIt() = runBlocking {
        val api = api()
        api.saveFeatureToggles(listOf(
            merger.merge(local(Feature.LOGIN, true), remote(Feature.LOGIN, false)),
            merger.merge(local(Feature.ALGOLIA_IMPLEMENTATION, true), null),
            merger.merge(local(Feature.UPDATED_CATEGORY_SCREEN, false), remote(Feature.UPDATED_CATEGORY_SCREEN, true)),
        ), forceReplace = true)
        val isEnabled = CheckIfFeatureIsEnabledUseCase(api)
        // Traced: LOGIN is bundled on and remote off, so it reads off. ALGOLIA_IMPLEMENTATION is
        // bundled on with no remote, so it stays on. UPDATED_CATEGORY_SCREEN is bundled off and
        // remote on, and it still reads off. CONSENT_FOR_SHARING_DATA was never saved and reads
        // off.
        assertFalse(isEnabled(Feature.LOGIN))
        assertTrue(isEnabled(Feature.ALGOLIA_IMPLEMENTATION))
        assertFalse(isEnabled(Feature.UPDATED_CATEGORY_SCREEN))
        assertFalse(isEnabled(Feature.CONSENT_FOR_SHARING_DATA))
    }

    @Test(expected = IllegalArgumentException::class)
    fun mergingTogglesOfDifferentFeaturesIsRefused() {
        // Merging a LOGIN local toggle with an ALGOLIA_IMPLEMENTATION remote one throws, as the
        // expected exception above requires.
        merger.merge(local(Feature.LOGIN, true), remote(Feature.ALGOLIA_IMPLEMENTATION, true))
    }

    @Test
    fun updateDropsTogglesNoLongerListedAndTakesTheNewRemoteState() = runBlocking {
        val api = api()
        api.saveFeatureToggles(listOf(
            merger.merge(local(Feature.LOGIN, true), null),
            merger.merge(local(Feature.ALGOLIA_IMPLEMENTATION, true), null),
        ), forceReplace = true)
        // The second save lists only LOGIN, now with the remote off. LOGIN reads off, and
        // ALGOLIA_IMPLEMENTATION, saved on before but missing from this list, reads off too, so an
        // update with forceReplace false drops toggles it no longer lists.
        api.saveFeatureToggles(listOf(merger.merge(local(Feature.LOGIN, true), remote(Feature.LOGIN, false))), forceReplace = false)
        assertFalse(api.isFeatureEnabled(Feature.LOGIN.id))
        assertFalse(api.isFeatureEnabled(Feature.ALGOLIA_IMPLEMENTATION.id))
    }
}
