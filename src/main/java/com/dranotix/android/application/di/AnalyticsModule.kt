/*
 * Supplies the analytics objects to the app graph: one Firebase Analytics client, a legacy
 * e-commerce repository built on it, and a composite repository that fans each event out to
 * several backends. The composite takes the same Firebase client, so the legacy and the composite
 * paths report through one instance. None of these providers is scoped, so each injection builds
 * new wrappers. listOfNotNull reads the Braze and Tealium holders at that moment, so a composite
 * built before either is set up never gains it later.
 */
package com.dranotix.android.application.di

import android.content.Context
import com.dranotix.android.analytics.AdjustAnalyticRepository
import com.dranotix.android.analytics.AnalyticRepository
import com.dranotix.android.analytics.AnalyticRepositoryComposite
import com.dranotix.android.analytics.BrazeAnalyticRepository
import com.dranotix.android.analytics.FirebaseAnalyticRepository
import com.dranotix.android.analytics.TealiumAnalyticRepository
import com.dranotix.android.legacy.analytics.BrazeRepository
import com.dranotix.android.legacy.analytics.ECommerceRepository
import com.dranotix.android.legacy.analytics.FirebaseECommerceRepository
import com.dranotix.android.legacy.analytics.tealium.TealiumHelper
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides

@Module
abstract class AnalyticsModule {

    /**
     * Providers sit in the companion so Dagger calls them statically, with no instance of the
     * abstract module.
     */
    companion object {

        /**
         * getInstance returns the process-wide Firebase client, so the missing scope does not
         * create separate clients.
         */
        @Provides
        fun providesFirebaseAnalytics(context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)

        @Provides
        fun providesFirebaseECommerce(analytics: FirebaseAnalytics): ECommerceRepository =
            FirebaseECommerceRepository(analytics)

        /**
         * Every backend gets each event and keeps the ones addressed to it. Braze and Tealium take
         * part only when the application has set them up (Braze only when enabled in the remote
         * configs).
         */
        @Provides
        fun providesAnalyticRepository(firebaseAnalytics: FirebaseAnalytics): AnalyticRepository =
            AnalyticRepositoryComposite(
                *listOfNotNull(
                    FirebaseAnalyticRepository(firebaseAnalytics),
                    AdjustAnalyticRepository(),
                    BrazeRepository.braze?.let { BrazeAnalyticRepository(it) },
                    TealiumHelper.tealium?.let { TealiumAnalyticRepository(it) },
                ).toTypedArray()
            )
    }
}
