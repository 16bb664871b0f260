/*
 * Holds one toggle's settings and works out whether it is in effect.
 */
package com.dranotix.android.library.feature_toggles.domain.entities

data class FeatureToggle(
    val id: String,
    val name: String,
    val description: String?,
    val isEnabledLocally: Boolean,
    val isEnabledRemotely: Boolean?,
    val expectedReleaseVersion: String?
) {
    /**
     * Local true with remote null gives true; local false or remote false gives false.
     */
    val isEnabled: Boolean get() = isEnabledLocally && isEnabledRemotely != false
}
