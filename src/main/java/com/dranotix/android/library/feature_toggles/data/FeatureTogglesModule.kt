package com.dranotix.android.library.feature_toggles.data

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
public abstract class FeatureTogglesModule {

    @Binds
    public abstract fun bindFeatureTogglesRepository(
        repository: FeatureTogglesRepositoryImpl
    ): FeatureTogglesRepository

    public companion object {
        /**
         * Reads context.applicationContext, so an Activity or Fragment context also works. A
         * missing DataStoreProvider makes error throw IllegalStateException during injection.
         */
        @Provides
        public fun provideDataStore(
            context: Context
        ): DataStoreProvider {
            // We are expecting the Application to implement the DataStoreProvider interface,
            // and if that is not the case, then we should let the developer know immediately
            val applicationContext = (context.applicationContext as? DataStoreProvider)
                ?: error("Application must have implement DataStoreProvider")

            return applicationContext
        }
    }
}
