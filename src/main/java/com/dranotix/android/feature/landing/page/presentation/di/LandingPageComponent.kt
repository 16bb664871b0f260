/*
 * Dagger component that injects LandingPageFragment, combining the landing page, banner and
 * analytics tracker modules with bindings exposed by three parent components.
 */
package com.dranotix.android.feature.landing.page.presentation.di

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.BannerModule
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragment
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule

import dagger.Component

@Component(
    dependencies = [CommonComponent::class, CartCommonComponent::class, AlgonomyComponent::class],
    modules = [
        LandingPageModule::class,
        BannerModule::class,
        AnalyticsTrackerModule::class
    ]
)
interface LandingPageComponent {

    fun inject(fragment: LandingPageFragment)

    @Component.Factory
    interface Factory {
        // Every parent component must be passed in, because Dagger reads the dependency bindings
        // only from these instances.
        fun create(
            commonComponent: CommonComponent,
            cartCommonComponent: CartCommonComponent,
            algonomyComponent: AlgonomyComponent
        ): LandingPageComponent
    }
}
