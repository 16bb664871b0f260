/*
 * Dagger module that binds AnalyticsTracker to AnalyticsTrackerImp and ProductParamsDelegate to
 * ProductParamsDelegateImpl, and supplies the params repo through a provider method.
 */
package com.dranotix.android.library.analytics_tracker.di

import com.dranotix.android.library.analytics_tracker.AnalyticsTracker
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegate
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl
import com.dranotix.android.library.analytics_tracker.repo.ProductAnalyticsParamsRepo
import com.dranotix.android.library.analytics_tracker.repo.ProductAnalyticsParamsRepoImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class AnalyticsTrackerModule {
    @Binds
    internal abstract fun bindAnalyticsTracker(
        trackerImplementation: AnalyticsTrackerImp
    ): AnalyticsTracker

    companion object {
        /**
         * Each injection gets the same INSTANCE, so params stored through one delegate can be read
         * through any other.
         */
        @Provides
        fun provideAnalyticsParamsRepo(): ProductAnalyticsParamsRepo =
            ProductAnalyticsParamsRepoImpl.INSTANCE

    }

    @Binds
    internal abstract fun bindProductParamsDelegate(
        impl: ProductParamsDelegateImpl
    ): ProductParamsDelegate
}
