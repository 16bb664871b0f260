/*
 * Holds one feature toggle's display data; only the local flag is Compose state, so switching it
 * recomposes without rebuilding the entity.
 */
package com.dranotix.android.library.feature_toggles.presentation.entities

import androidx.compose.runtime.MutableState

data class FeatureUiEntity(
    val id: String,
    val name: String,
    val description: String?,
    val isEnabled: Boolean,
    val isEnabledLocally: MutableState<Boolean>,
    val isEnabledRemotely: Boolean?,
    val markForRemoval: Boolean,
)
