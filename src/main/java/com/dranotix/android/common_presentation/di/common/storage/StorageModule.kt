/*
 * Dagger module that binds the shared-preferences helper object and one in-memory cache, created
 * once per module instance.
 */
package com.dranotix.android.common_presentation.di.common.storage

import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.common_domain.storage.Storage
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import dagger.Provides
import dagger.Module

@Module
class StorageModule {

    /**
     * The constructor gets 1024 * 20 = 20480. The field is created once per module, not once per
     * provide call.
     */
    private val storage = InMemoryStorage<String, Any>(1024 * 20)

    @Provides
    fun provideSharedPreferencesManager(): SharedPreferencesManager {
        return SharedPreferencesManager
    }

    /**
     * It is unscoped, but it always returns the same field, so every injection from this module
     * shares one cache.
     */
    @Provides
    fun provideInMemoryStorage(): Storage<String, Any> {
        return storage
    }
}
