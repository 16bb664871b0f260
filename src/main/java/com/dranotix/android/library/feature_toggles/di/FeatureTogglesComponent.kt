/*
 * Dagger component that injects FeatureToggleFragment. Its Factory binds the fragment as an
 * instance, and the UI module turns that fragment into the Context that FeatureTogglesModule uses
 * to look up the DataStoreProvider.
 */
package com.dranotix.android.library.feature_toggles.di

import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule
import com.dranotix.android.library.feature_toggles.presentation.FeatureToggleFragment
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        FeatureTogglesUiModule::class,
        FeatureTogglesModule::class
    ]
)
internal interface FeatureTogglesComponent {
    fun inject(fragment: FeatureToggleFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: FeatureToggleFragment
        ): FeatureTogglesComponent
    }
}
