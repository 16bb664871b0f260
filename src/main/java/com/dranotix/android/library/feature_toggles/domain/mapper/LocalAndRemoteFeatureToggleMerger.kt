package com.dranotix.android.library.feature_toggles.domain.mapper

import com.dranotix.android.library.feature_toggles.domain.entities.FeatureToggle
import com.dranotix.android.library.feature_toggles.domain.entities.LocalFeatureToggle
import com.dranotix.android.library.feature_toggles.domain.entities.RemoteFeatureToggle
import javax.inject.Inject

/**
 * Merges the value provided by a [LocalFeatureToggle] and a potentially null [RemoteFeatureToggle] into a [FeatureToggle].
 */
class LocalAndRemoteFeatureToggleMerger @Inject constructor() {

    /**
     * Merges [localToggle] and [remoteToggle] into a [FeatureToggle].
     *
     * The `isEnabledByDefault` [Boolean] for the [FeatureToggle] is taken from [localToggle].
     * The `isEnabledByOverride` [Boolean] for the [FeatureToggle] is taken from [remoteToggle]
     * If [remoteToggle] is null, then `isEnabledByOverride` on the returned [FeatureToggle] will be null.
     *
     * @throws IllegalArgumentException if [localToggle] and [remoteToggle] are defined for different features.
     *
     * @param localToggle   Local values for a Feature Toggle.
     * @param remoteToggle  Remote values for a Feature Toggle. Null if there is no remote configuration for the feature.
     */
    fun merge(
        localToggle: LocalFeatureToggle,
        remoteToggle: RemoteFeatureToggle?
    ): FeatureToggle {
        // Without remote config there is nothing to compare ids against, and the null override
        // leaves the local default in effect.
        return if (remoteToggle == null) {
            FeatureToggle(
                id = localToggle.id,
                name = localToggle.fullName,
                description = localToggle.description,
                isEnabledLocally = localToggle.isEnabledByDefault,
                isEnabledRemotely = null,
                expectedReleaseVersion = localToggle.expectedReleaseVersion
            )

        } else {
            // The id check runs only when a remote toggle exists; a mismatch throws rather than
            // mixing two features' values.
            if (localToggle.id != remoteToggle.id) throw IllegalArgumentException("Provided Local and Remote toggles are for different features")

            // Remote wins for name, description and release version. The remote default becomes
            // the override, while the local default is kept.
            FeatureToggle(
                id = remoteToggle.id,
                name = remoteToggle.fullName,
                description = remoteToggle.description,
                isEnabledLocally = localToggle.isEnabledByDefault,
                isEnabledRemotely = remoteToggle.isEnabledByDefault,
                expectedReleaseVersion = remoteToggle.expectedReleaseVersion
            )
        }
    }
}
