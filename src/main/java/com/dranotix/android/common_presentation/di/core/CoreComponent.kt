/*
 * Dagger component that exposes the app-wide objects bound in CoreModule and GsonModule.
 * Factory.create needs a CoreModule already holding the Application, DataStore and base URL.
 * Resources is built from the Context binding, not passed in.
 */
package com.dranotix.android.common_presentation.di.core

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.dranotix.android.common_presentation.di.core.modules.CoreModule
import com.dranotix.android.common_presentation.di.core.modules.GsonModule
import dagger.Component
import javax.inject.Named

@Component(modules = [CoreModule::class, GsonModule::class])

interface CoreComponent {

    fun getApp(): Application

    @Named("BASE_URL")
    fun getBaseUrl(): String

    fun getContext(): Context

    fun getDataStore(): DataStore<Preferences>

    fun getGson(): Gson

    fun getResources(): Resources

    @Component.Factory
    interface Factory {
        fun create(coreModule: CoreModule): CoreComponent
    }

}
