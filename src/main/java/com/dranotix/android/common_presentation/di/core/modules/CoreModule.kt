/*
 * Dagger module built by hand with the app's runtime values, which it returns through its provide
 * methods. Resources are derived from the provided Context. That Context is the Application
 * itself, so both carry application-level state.
 */
package com.dranotix.android.common_presentation.di.core.modules

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CoreModule(
    private val app: Application,
    private val dataStore: DataStore<Preferences>,
    private val baseUrl: String,
    private val versionCode: String,
) {

    /**
     * The Application is used as the Context through an upcast, so the context provided is the
     * Application instance itself.
     */
    private val appContext: Context = app

    @Provides
    fun provideContext(): Context {
        return appContext
    }

    @Provides
    fun provideApp(): Application {
        return app
    }

    /**
     * Dagger fills context from provideContext, so these are the Application's resources.
     */
    @Provides
    fun provideResources(context: Context): Resources {
        return context.resources
    }

    @Provides
    fun provideDataStore(): DataStore<Preferences> {
        return dataStore
    }

    /**
     * Callers must ask for this String with the same qualifier, since unqualified String requests
     * do not match it.
     */
    @Provides
    @Named("BASE_URL")
    fun provideBaseUrl(): String {
        return baseUrl
    }

}
