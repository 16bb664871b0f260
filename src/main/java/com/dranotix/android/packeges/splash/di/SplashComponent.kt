/*
 * Builds the Dagger graph for SplashActivity. Its factory takes an existing CommonComponent as a
 * dependency and adds the feature-toggle API and splash modules, and inject fills the activity's
 * fields.
 */
package com.dranotix.android.packeges.splash.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.splash.SplashActivity
import dagger.Component

@Component(
    dependencies = [CommonComponent::class],
    modules = [
        FeatureTogglesApiModule::class,
        SplashScreenModule::class
    ]
)
interface SplashComponent {

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): SplashComponent
    }

    fun inject(activity: SplashActivity)
}
