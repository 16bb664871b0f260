package com.dranotix.android.library.feature_toggles.api

import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepository
import com.dranotix.android.library.feature_toggles.domain.entities.FeatureToggle
import javax.inject.Inject

public class FeatureTogglesApiImpl @Inject constructor(
    private val repository: FeatureTogglesRepository
) : FeatureTogglesApi {

    /**
     * Non-suspending, so any caller can use it without a coroutine scope.
     */
    override fun isFeatureEnabled(id: String): Boolean {
        return repository.isFeatureEnabled(id)
    }

    /**
     * Save [features] toggles
     *
     * @param features a list of toggles
     * @param forceReplace determines whether to save all [features] as they are,
     * or update only those in the list.
     */
    override suspend fun saveFeatureToggles(
        features: List<FeatureToggle>,
        forceReplace: Boolean
    ) {
        // True passes the whole list to saveFeatureToggles unchanged; false updates only the
        // listed toggles via updateTogglesAndFillCache.
        if (forceReplace) {
            repository.saveFeatureToggles(features)
        } else {
            repository.updateTogglesAndFillCache(features)
        }
    }
}
