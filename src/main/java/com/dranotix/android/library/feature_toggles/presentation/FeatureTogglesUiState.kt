/*
 * Holds the feature toggles shown on screen and whether the screen has been asked to restart.
 */
package com.dranotix.android.library.feature_toggles.presentation

import com.dranotix.android.library.feature_toggles.presentation.entities.FeatureUiEntity

internal data class FeatureTogglesUiState(
    val features: List<FeatureUiEntity> = emptyList(),
    val restartRequested: Boolean = false,
)
