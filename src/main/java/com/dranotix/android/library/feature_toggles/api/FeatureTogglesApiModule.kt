/*
 * Dagger module that binds FeatureTogglesApiImpl as the FeatureTogglesApi. It includes
 * FeatureTogglesModule so that the repository the implementation needs can also be resolved.
 */
package com.dranotix.android.library.feature_toggles.api

import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        FeatureTogglesModule::class
    ]
)
public abstract class FeatureTogglesApiModule {

    @Binds
    internal abstract fun bindFeatureTogglesApi(featureTogglesApi: FeatureTogglesApiImpl): FeatureTogglesApi
}
