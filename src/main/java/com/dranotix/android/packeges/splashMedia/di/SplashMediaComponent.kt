/*
 * Dagger component for the splash-media activity. It must be built through the factory with a
 * CommonComponent, whose exposed bindings it reuses, before inject fills the activity's fields.
 */
package com.dranotix.android.packeges.splashMedia.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.packeges.splashMedia.SplashMediaActivity

import dagger.Component

@Component(
    modules = [
        SplashMediaModule::class
    ],
    dependencies = [CommonComponent::class],
)
interface SplashMediaComponent {

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): SplashMediaComponent
    }

    fun inject(activity: SplashMediaActivity)
}
