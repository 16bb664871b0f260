package com.dranotix.android.library.feature_toggles.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * This interface must be implemented by the Application class,
 * since [com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule]
 * looks it up from the application context.
 */
public interface DataStoreProvider {
    /**
     * Return one shared instance, since DataStore allows only one active instance per file.
     */
    public fun provideDataStore(): DataStore<Preferences>
}
