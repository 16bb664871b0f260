/*
 * Lists the actions the feature toggle screen sends to its view model, including a switch that
 * carries the feature and its requested enabled value.
 */
package com.dranotix.android.library.feature_toggles.presentation

import com.dranotix.android.library.feature_toggles.presentation.entities.FeatureUiEntity

internal sealed interface FeatureTogglesUiEvent {

    object Initialize : FeatureTogglesUiEvent

    object NavigateBack : FeatureTogglesUiEvent

    object SaveAndRestart : FeatureTogglesUiEvent

    data class SwitchLocalFeatureToggle(
        val feature: FeatureUiEntity,
        val isEnabled: Boolean,
    ) : FeatureTogglesUiEvent
}
