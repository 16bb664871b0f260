/*
 * Dagger component that builds the brands graph on top of CommonComponent, which supplies what the
 * three listed modules need from outside. The factory must be given a CommonComponent instance,
 * and inject fills BrandsFragment's injectable members.
 */
package com.dranotix.android.packeges.brand.di

import com.dranotix.android.application.di.AnalyticsModule
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.brand.BrandsFragment

import dagger.Component

@Component(
    dependencies = [CommonComponent::class],
    modules = [BrandsModule::class, AnalyticsModule::class, FeatureTogglesApiModule::class]
)
interface BrandsComponent {

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): BrandsComponent
    }

    fun inject(fragment: BrandsFragment)
}
