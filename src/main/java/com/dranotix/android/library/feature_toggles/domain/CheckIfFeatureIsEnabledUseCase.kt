package com.dranotix.android.library.feature_toggles.domain

import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApi
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import javax.inject.Inject

public class CheckIfFeatureIsEnabledUseCase @Inject constructor(
    private val featureTogglesApi: FeatureTogglesApi
) {

    /**
     * This use case allows you to check whether an individual feature is enabled or not
     */
    public operator fun invoke(feature: Feature): Boolean {
        // The lookup uses feature.id, so Feature values with the same id share one toggle state.
        return featureTogglesApi.isFeatureEnabled(id = feature.id)
    }
}
