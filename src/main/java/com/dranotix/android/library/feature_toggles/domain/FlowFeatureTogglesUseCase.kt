/*
 * Returns the repository's stream of all toggles unchanged. Because the call suspends, the flow
 * must be obtained inside a coroutine before it can be collected.
 */
package com.dranotix.android.library.feature_toggles.domain

import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepository
import com.dranotix.android.library.feature_toggles.domain.entities.FeatureToggle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

public class FlowFeatureTogglesUseCase @Inject constructor(
    private val repository: FeatureTogglesRepository
) {

    public suspend operator fun invoke(): Flow<List<FeatureToggle>> {
        return repository.flowAllFeatureToggles()
    }
}
