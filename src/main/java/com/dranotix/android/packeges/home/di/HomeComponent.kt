/*
 * Builds the Dagger graph for the home screen. The factory takes three parent components, and
 * their bindings, together with the five listed modules, satisfy what the fragment needs.
 */
package com.dranotix.android.packeges.home.di

import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.BannerModule
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.home.presentation.HomeFragment
import com.dranotix.android.packeges.notification_center.di.NotificationModule
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent
import dagger.Component

/**
 * Only bindings that the dependency components expose as provision methods are visible here.
 * Anything else the fragment needs must come from the listed modules.
 */
@Component(
    dependencies = [CommonComponent::class, ProductCommonComponent::class, AlgonomyComponent::class],
    modules = [HomeModule::class, NotificationModule::class, BannerModule::class, FeatureTogglesApiModule::class, AnalyticsTrackerModule::class])
interface HomeComponent {

    fun inject(fragment: HomeFragment)

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent, productCommonComponent: ProductCommonComponent, algonomyComponent: AlgonomyComponent): HomeComponent
    }
}
