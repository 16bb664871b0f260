/*
 * Passes a toggle id and its new enabled state straight to the repository's setIsEnabledLocally,
 * suspending until that call returns.
 */
package com.dranotix.android.library.feature_toggles.domain

import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepository
import javax.inject.Inject

public class SwitchFeatureToggleUseCase @Inject constructor(
    private val repository: FeatureTogglesRepository
) {
    public suspend operator fun invoke(id: String, isEnabled: Boolean) {
        repository.setIsEnabledLocally(id = id, isEnabled = isEnabled)
    }
}
