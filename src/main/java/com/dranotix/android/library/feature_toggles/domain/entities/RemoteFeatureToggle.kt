/*
 * Has the same fields as LocalFeatureToggle, so both kinds of toggle carry the same details.
 */
package com.dranotix.android.library.feature_toggles.domain.entities

data class RemoteFeatureToggle(
    val id: String,
    val fullName: String,
    val description: String?,
    val isEnabledByDefault: Boolean,
    val expectedReleaseVersion: String?
)
