/*
 * Contract for saving toggles, streaming all of them, switching one locally and checking one by
 * id. The API calls saveFeatureToggles when forceReplace is true and updateTogglesAndFillCache
 * otherwise.
 */
package com.dranotix.android.library.feature_toggles.data

import com.dranotix.android.library.feature_toggles.domain.entities.FeatureToggle
import kotlinx.coroutines.flow.Flow

public interface FeatureTogglesRepository {

    suspend fun saveFeatureToggles(features: List<FeatureToggle>)

    suspend fun flowAllFeatureToggles(): Flow<List<FeatureToggle>>

    suspend fun setIsEnabledLocally(id: String, isEnabled: Boolean)

    fun isFeatureEnabled(id: String): Boolean

    suspend fun updateTogglesAndFillCache(features: List<FeatureToggle>)
}
