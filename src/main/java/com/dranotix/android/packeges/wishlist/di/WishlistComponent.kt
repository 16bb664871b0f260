/*
 * Dagger component that builds the wishlist graph from its own module plus the analytics,
 * feature-toggle and tracker modules, and takes further dependencies from a CommonComponent.
 */
package com.dranotix.android.packeges.wishlist.di

import com.dranotix.android.application.di.AnalyticsModule
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiModule
import com.dranotix.android.packeges.wishlist.WishListFragment

import dagger.Component

@Component(
    modules = [
        WishlistModule::class,
        AnalyticsModule::class,
        FeatureTogglesApiModule::class,
        AnalyticsTrackerModule::class,
    ],
    dependencies = [CommonComponent::class],
)
interface WishlistComponent {

    /**
     * Fills the fragment's injected members, so it must run before those members are read.
     */
    fun inject(fragment: WishListFragment)


    /**
     * The component is built through this factory, which needs the CommonComponent instance up
     * front.
     */
    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): WishlistComponent
    }
}
