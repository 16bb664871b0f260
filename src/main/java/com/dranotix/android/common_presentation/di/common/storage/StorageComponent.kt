/*
 * Dagger component that hands out the storage objects bound in StorageModule. Callers build it
 * through Factory with a module instance, and that instance's single in-memory cache is what
 * getInMemoryCache returns.
 */
package com.dranotix.android.common_presentation.di.common.storage

import com.dranotix.android.common_domain.storage.Storage
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import dagger.Component

@Component(modules = [
    StorageModule::class
])
interface StorageComponent {
    fun getSharedPreferencesManager(): SharedPreferencesManager {
        return SharedPreferencesManager
    }

    /**
     * Comes from StorageModule.provideInMemoryStorage, so it is the same object on each call for
     * one module instance.
     */
    fun getInMemoryCache(): Storage<String, Any>

    @Component.Factory
    interface Factory {
        fun create(storageModule: StorageModule): StorageComponent
    }
}
