/*
 * Turns screen events into work on feature toggles and publishes the result through a state flow.
 * Initialize collects the toggle stream on the IO dispatcher and maps each emitted list into UI
 * entities, which replace the features in state. SaveAndRestart reads the current features, writes
 * each one's local enabled value through the switch use case, and then sets restartRequested.
 * Saving covers only features already loaded by Initialize. Before the first emission the list is
 * empty, so only the restart flag changes.
 */
package com.dranotix.android.library.feature_toggles.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.android.library.feature_toggles.domain.FlowFeatureTogglesUseCase
import com.dranotix.android.library.feature_toggles.domain.SwitchFeatureToggleUseCase
import com.dranotix.android.library.feature_toggles.presentation.entities.mappers.FeatureUiEntityMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class FeatureTogglesViewModel @Inject constructor(
    private val flowFeatureToggles: FlowFeatureTogglesUseCase,
    private val switchFeatureToggle: SwitchFeatureToggleUseCase,
    private val featureUiEntityMapper: FeatureUiEntityMapper
) : ViewModel() {

    val state: MutableStateFlow<FeatureTogglesUiState> =
        MutableStateFlow(FeatureTogglesUiState())

    fun handleEvents(event: FeatureTogglesUiEvent) {
        when (event) {
            is FeatureTogglesUiEvent.SwitchLocalFeatureToggle -> switchToggle(event)
            FeatureTogglesUiEvent.Initialize -> initialize()
            FeatureTogglesUiEvent.NavigateBack -> Unit
            FeatureTogglesUiEvent.SaveAndRestart -> saveAndRestart()
        }
    }

    private fun initialize() {
        // The collection runs until viewModelScope is cancelled, so sending Initialize twice
        // starts two collectors that write the same state.
        viewModelScope.launch(Dispatchers.IO) {
            flowFeatureToggles().collect { entities ->
                state.update {
                    it.copy(
                        features = entities.map(featureUiEntityMapper::map),
                    )
                }
            }
        }
    }

    private fun switchToggle(
        event: FeatureTogglesUiEvent.SwitchLocalFeatureToggle
    ) {
        Log.i(
            "FeatureToggles.Switch",
            "${event.feature.name} is enabled = ${event.isEnabled}",
        )
    }

    private fun saveAndRestart() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failing toggle does not stop the remaining ones from being saved.
            state.value.features.forEach { uiFeature ->
                runCatching {
                    switchFeatureToggle(
                        uiFeature.id,
                        uiFeature.isEnabledLocally.value,
                    )
                }
            }
            // Set after every feature has been attempted, including failed ones, so observers see
            // the restart request only once the loop has finished.
            state.update { it.copy(restartRequested = true) }
        }
    }
}
