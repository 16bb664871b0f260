/*
 * Describes a toggle by id and name, with its default state, optional description and optional
 * release version.
 */
package com.dranotix.android.library.feature_toggles.domain.entities

data class LocalFeatureToggle(
    val id: String,
    val fullName: String,
    val description: String?,
    val isEnabledByDefault: Boolean,
    val expectedReleaseVersion: String?
)
