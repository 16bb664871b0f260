package com.dranotix.android.library.feature_toggles.api

import com.dranotix.android.library.feature_toggles.domain.entities.FeatureToggle

/**
 * Public entry point for toggles. Saving suspends, but the enabled check is synchronous and can be
 * called outside a coroutine.
 */
public interface FeatureTogglesApi {

    /**
     * Save [features] toggles
     *
     * @param features a list of toggles
     * @param forceReplace determines whether to save all [features] as they are,
     * or update only those in the list.
     */
    suspend fun saveFeatureToggles(
        features: List<FeatureToggle>,
        forceReplace: Boolean
    )

    /**
     * Returns whether the feature toggle with the given [id] is enabled.
     *
     * @param id the unique identifier of the feature toggle
     */
    fun isFeatureEnabled(id: String): Boolean
}
