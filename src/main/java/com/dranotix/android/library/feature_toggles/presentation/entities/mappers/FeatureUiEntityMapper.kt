/*
 * Converts domain feature toggles into UI entities, wrapping the local flag in Compose state. A
 * toggle is marked for removal once the installed app version has reached its expected release
 * version. The version check reads the app's own package info on each map call.
 */
package com.dranotix.android.library.feature_toggles.presentation.entities.mappers

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.dranotix.android.library.feature_toggles.domain.entities.FeatureToggle
import com.dranotix.android.library.feature_toggles.presentation.entities.FeatureUiEntity
import javax.inject.Inject

class FeatureUiEntityMapper @Inject constructor(
    private val context: Context,
) {

    fun map(feature: FeatureToggle): FeatureUiEntity {
        return FeatureUiEntity(
            id = feature.id,
            name = feature.name,
            description = feature.description,
            isEnabled = feature.isEnabled,
            isEnabledLocally = mutableStateOf(feature.isEnabledLocally),
            isEnabledRemotely = feature.isEnabledRemotely,
            markForRemoval = isReleased(feature.expectedReleaseVersion),
        )
    }

    /**
     * Compares both versions part by part from the left, and the first part that differs decides.
     * For example, current 7.30.0 against expected 7.29.5 returns true at the second part.
     */
    private fun isReleased(releaseVersion: String?): Boolean {
        // With no expected version, the toggle is never marked.
        if (releaseVersion == null) return false
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val currentVersionName = packageInfo.versionName!!
        val currentVersion = currentVersionName.parseVersion()
        val expectedVersion = releaseVersion.parseVersion()
        currentVersion.zip(expectedVersion).forEach { (current, expected) ->
            if (current == expected) return@forEach
            if (current < expected) return false
            return true
        }
        // Also reached when every compared part matches. zip stops at the shorter list, so current
        // 7.29 counts as not released for 7.29.1.
        return currentVersion.size >= expectedVersion.size
    }

}
